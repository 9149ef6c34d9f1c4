/*
 * Holds the state of FlowOperators.emitWith; resuming stores the argument, sets label's top bit
 * and re-enters emitWith, then always reports COROUTINE_SUSPENDED instead of emitWith's return
 * value.
 */
package app.flow.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendedContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object value;

    public SuspendedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object argument) {
        this.result = argument;
        this.label |= Integer.MIN_VALUE;
        FlowOperators.emitWith(null, null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
