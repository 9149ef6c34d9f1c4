package app.coroutines;

public final class CoroutineInterceptorAdapter implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow upstream;

    public CoroutineInterceptorAdapter(kotlinx.coroutines.flow.Flow channelFlow, int i) {
        this.kind = i;
        this.upstream = channelFlow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector pendingValue, kotlin.coroutines.Continuation continuation) {
        // The kind picks MappedCollector mode 0 or 1; every nonzero kind uses mode 1.
        switch (this.kind) {
            case 0:
                MappedCollector collector = new MappedCollector(pendingValue, 0);
                Object result = this.upstream.collect(collector, continuation);
                // The suspend marker is passed back unchanged so the caller suspends. Any other
                // result means collection ended and is replaced by
                // kotlin.Unit.INSTANCE.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            default:
                MappedCollector collector2 = new MappedCollector(pendingValue, 1);
                Object result2 = this.upstream.collect(collector2, continuation);
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : kotlin.Unit.INSTANCE;
        }
    }
}
