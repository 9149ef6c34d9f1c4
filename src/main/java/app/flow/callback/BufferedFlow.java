/*
 * Wraps a source and forwards collect to it, acting as a flow that can be fused with buffering
 * requests. buffer returns this unchanged for a small set of capacity and policy pairs and
 * otherwise wraps it in a ChannelFlow.
 */
package app.flow.callback;

import app.channels.CoroutineContext;
import app.coroutines2.Continuation;
import app.coroutines2.ProducerFunction;
import app.flow.ChannelFlow;
import app.flow.Flow;

public final class BufferedFlow implements BufferedFlowSource, SuspendFunction, Flow {

    public BufferedFlow(WritableFlowSource source) {
        this.delegate = source;
    }

    @Override
    public final SuspendFunction buffer(final ProducerFunction context, final int capacity, final CoroutineContext policy) {
        // Example: capacity 1 with DROP_OLDEST, or capacity 0 with SUSPEND, returns this; capacity
        // 64 with SUSPEND builds a new ChannelFlow.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && policy == CoroutineContext.DROP_OLDEST
                || (capacity == 0 || capacity == -3) && policy == CoroutineContext.SUSPEND) {
            return this;
        }
        return new ChannelFlow(this, context, capacity, policy);
    }

    @Override
    public final Object collect(PendingValue collector, Continuation completion) {
        return delegate.collect(collector, completion);
    }

    public final BufferedFlowSource delegate;
}
