/*
 * Wraps a source and forwards collect to it, acting as a flow that can be fused with buffering
 * requests. buffer returns this unchanged for a small set of capacity and policy pairs and
 * otherwise wraps it in a ChannelFlow.
 */
package app.flow.callback;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.Flow;

public final class BufferedFlow implements BufferedFlowSource, kotlinx.coroutines.flow.internal.FusibleFlow, Flow {

    public BufferedFlow(BufferedFlowSource source) {
        this.delegate = source;
    }

    @Override
    public final Flow fuse(final CoroutineContext context, final int capacity, final BufferOverflow policy) {
        // Example: capacity 1 with DROP_OLDEST, or capacity 0 with SUSPEND, returns this; capacity
        // 64 with SUSPEND builds a new ChannelFlow.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && policy == BufferOverflow.DROP_OLDEST
                || (capacity == 0 || capacity == -3) && policy == BufferOverflow.SUSPEND) {
            return this;
        }
        return new ChannelFlowOperatorImpl(this, context, capacity, policy);
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation completion) {
        return delegate.collect(collector, completion);
    }

    public final BufferedFlowSource delegate;
}
