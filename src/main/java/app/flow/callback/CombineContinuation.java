/*
 * Stores FlowBridge.collect's suspended state: the collector and a buffer array with size and
 * index counters. Resuming records the value, sets label's top bit while keeping the step in its
 * low bits, and re-enters flow.collect with this.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.adapters.FlowBridge;
import app.coroutines2.Continuation;

public final class CombineContinuation extends ContinuationBase {

    public PendingValue collector;
    public Object value;
    public int label;
    public int size;
    public int index;
    public Object[] buffer;
    public final FlowBridge flow;

    public CombineContinuation(FlowBridge flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
