package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector a mapped flow hands its upstream: each value goes on to the downstream collector.
 * Modes 0 and 1 are the two flows CoroutineInterceptorAdapter builds; both pass the value on as it
 * is.
 */
public final class MappedCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public MappedCollector(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.downstream.emit(value, continuation);
    }
}
