/*
 * Saves the suspended state of MergeSource.resume, including the pending collector, and on
 * resumption records the value, sets label's top bit and re-enters owner.resume with this.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.coroutines2.Continuation;

public final class MergeContinuation extends ContinuationBase {

    public Object value;
    public int label;
    public final MergeSource owner;
    public PendingValue stateful;

    public MergeContinuation(MergeSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
