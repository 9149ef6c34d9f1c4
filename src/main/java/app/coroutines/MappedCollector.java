package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * The collector a mapped flow hands its upstream: each value goes on to the downstream collector.
 * Modes 0 and 1 are the two flows CoroutineInterceptorAdapter builds; both pass the value on as it
 * is.
 */
public final class MappedCollector implements Oooo11Oo.lIoIol1oOI_2 {
    public final Oooo11Oo.lIoIol1oOI_2 downstream;
    public final int mode;

    public MappedCollector(Oooo11Oo.lIoIol1oOI_2 downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object oloOo(Object value, Continuation continuation) {
        return this.downstream.oloOo(value, continuation);
    }
}
