/*
 * Carries the suspended state of CallbackFlowBuilder.produce, including the FlowCollector in use;
 * resuming stores the result, sets label's top bit and calls produce again with this continuation.
 */
package app.flow.callback;

import app.channels.FlowCollector;
import app.continuations.ContinuationBase;

public final class CollectContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public FlowCollector channel;
    public final CallbackFlowBuilder flowState;

    public CollectContinuation(CallbackFlowBuilder flowState, ContinuationBase completion) {
        super(completion);
        this.flowState = flowState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flowState.produce(null, this);
    }
}
