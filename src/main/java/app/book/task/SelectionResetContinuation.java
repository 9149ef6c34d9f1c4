/*
 * Clears host.isLoading by setting it to false inside a coroutine body. invoke clones this object
 * through create with the same host, runs invokeSuspend once with Unit and returns Unit. Nothing
 * suspends, so the update happens within that call.
 */
package app.book.task;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionResetContinuation extends SuspendLambda implements Function2 {
    public final viewmodel.HostState host;

    public SelectionResetContinuation(viewmodel.HostState host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares the host reference, so the update lands on the same HostState.
        return new SelectionResetContinuation(this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown here, leaving isLoading unchanged.
        ResultKt.throwOnFailure(result);
        this.host.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SelectionResetContinuation copy = (SelectionResetContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        copy.invokeSuspend(unitValue);
        return unitValue;
    }
}
