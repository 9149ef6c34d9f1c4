/*
 * Stores the resumed result, sets the top bit of label and re-enters FlowOperators.collectWith,
 * with this object carrying that call's saved state and failure.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.coroutines2.Continuation;

public final class ThrowingContinuation extends ContinuationBase {

    public Object result;
    public int label;

    public ThrowingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object argument) {
        this.result = argument;
        this.label |= Integer.MIN_VALUE;
        return FlowOperators.collectWith(null, null, null, this);
    }

    public Throwable failure;

}
