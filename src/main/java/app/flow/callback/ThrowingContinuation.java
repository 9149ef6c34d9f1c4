/*
 * Stores the resumed result, sets the top bit of label and re-enters FlowOperators.collectWith,
 * with this object carrying that call's saved state and failure.
 */
package app.flow.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ThrowingContinuation extends ContinuationImpl {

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
