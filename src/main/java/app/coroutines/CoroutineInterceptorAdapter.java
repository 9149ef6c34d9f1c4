package app.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineInterceptorAdapter implements Oooo11Oo.oOo1IOOlO_2 {
    public final int kind;
    public final Oooo11Oo.l1lIlIl_2 upstream;

    public CoroutineInterceptorAdapter(Oooo11Oo.l1lIlIl_2 channelFlow, int i) {
        this.kind = i;
        this.upstream = channelFlow;
    }

    @Override
    public final Object lIolI11Ooo1(Oooo11Oo.lIoIol1oOI_2 pendingValue, Continuation continuation) {
        // The kind picks MappedCollector mode 0 or 1; every nonzero kind uses mode 1.
        switch (this.kind) {
            case 0:
                MappedCollector collector = new MappedCollector(pendingValue, 0);
                Object result = this.upstream.lIolI11Ooo1(collector, continuation);
                // The suspend marker is passed back unchanged so the caller suspends. Any other
                // result means collection ended and is replaced by
                // Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                MappedCollector collector2 = new MappedCollector(pendingValue, 1);
                Object result2 = this.upstream.lIolI11Ooo1(collector2, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
