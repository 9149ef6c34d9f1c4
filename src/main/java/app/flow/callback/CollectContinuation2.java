/*
 * Saves ResumableFlow.resume's suspended state: a pending collector, a left-hand value and an
 * outcome. Resuming stores the value, sets label's top bit and calls flow.resume again with this
 * continuation.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.coroutines2.Continuation;

public final class CollectContinuation2 extends ContinuationBase {

    public Object value;
    public int label;
    public final ResumableFlow flow;
    public PendingValue state;
    public Object left;
    public Kotlin.Outcome outcome;

    public CollectContinuation2(ResumableFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return flow.resume(null, this);

    }
}
