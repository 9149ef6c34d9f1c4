/*
 * Wraps a semaphore release as a two-argument suspend lambda so that it can run in a coroutine.
 * invoke uses create to build a fresh instance bound to the given continuation, then runs
 * invokeSuspend on it. That call rethrows any failure carried in the resume value, releases the
 * semaphore and returns Unit without ever suspending.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import app.semaphore.SemaphoreImpl;
import app.support.AppSupport;

import coroutine.SuspendLambda;

import dispatcher.ContinuationFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 挂起 lambda：在协程中调用 block 的 release()
 */
public final class SuspendAction extends SuspendLambda implements ContinuationFunction {
    public final int kind;
    public final SemaphoreImpl block;


    public SuspendAction(SemaphoreImpl block, Continuation completion, int i) {
        super(2, completion);
        this.kind = i;
        this.block = block;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance sharing the same block; kind 0 stays 0 and any other
        // kind becomes 1.
        switch (this.kind) {
            case 0:
                return new SuspendAction(this.block, continuation, 0);
            default:
                return new SuspendAction(this.block, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A resume value that carries an exception is rethrown here, so the semaphore is
                // then not released.
                AppSupport.throwOnFailure(obj);
                this.block.release();
                return Kotlin2.UnitValue.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                this.block.release();
                return Kotlin2.UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SuspendAction) create(obj, (Continuation) obj2)).invokeSuspend(Kotlin2.UnitValue.INSTANCE);
            default:
                return ((SuspendAction) create(obj, (Continuation) obj2)).invokeSuspend(Kotlin2.UnitValue.INSTANCE);
        }
    }
}
