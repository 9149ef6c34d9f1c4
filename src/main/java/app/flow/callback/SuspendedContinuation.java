/*
 * Holds the state of FlowOperators.emitWith; resuming stores the argument, sets label's top bit
 * and re-enters emitWith, then always reports COROUTINE_SUSPENDED instead of emitWith's return
 * value.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.coroutines2.Continuation;
import app.intrinsics.CoroutineSingletons;

public final class SuspendedContinuation extends ContinuationBase {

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
