/*
 * Saves the suspended state of FlowBridge.collect, including a right-hand value, and on resumption
 * stores the result, sets label's top bit and calls collect again with this.
 */
package app.flow.callback;

import app.continuations.ContinuationBase;
import app.adapters.FlowBridge;
import app.coroutines2.Continuation;

public final class ZipContinuation extends ContinuationBase {

    public Object value;
    public int label;
    public Object right;
    public final FlowBridge flow;

    public ZipContinuation(FlowBridge flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
