/*
 * Wraps an upstream channel flow so that collecting it runs each item through a MappedCollector
 * placed around the downstream collector. The kind given at construction picks the collector's
 * mode. Collection runs on the caller's continuation, and the result is either the suspend marker
 * or Unit once the upstream finishes.
 */
package app.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class CoroutineInterceptorAdapter implements Flow {
    public final int kind;
    public final ChannelFlow upstream;

    public CoroutineInterceptorAdapter(ChannelFlow channelFlow, int i) {
        this.kind = i;
        this.upstream = channelFlow;
    }

    @Override
    public final Object collect(FlowCollector pendingValue, Continuation continuation) {
        // A kind of 0 selects collector mode 0, and any other kind value falls through to mode 1.
        switch (this.kind) {
            case 0:
                MappedCollector collector = new MappedCollector(pendingValue, 0);
                Object result = this.upstream.collect(collector, continuation);
                // The suspend marker is passed back unchanged so the caller suspends. Any other
                // result means collection ended and is replaced by
                // Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                MappedCollector collector2 = new MappedCollector(pendingValue, 1);
                Object result2 = this.upstream.collect(collector2, continuation);
                // This uses the same rule as the first branch: the suspend marker passes through,
                // and anything else becomes Unit.
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
