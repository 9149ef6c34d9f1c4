package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of a book source DAO flow: each value the query flow emits goes on to downstream.
 * Kind 3 serves the enabled sources flow, kind 4 the flow of all sources; kind 26 is a plain lock.
 */
public final class ContinuationImpl implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final Object owner;
    public final int kind;

    public ContinuationImpl(int kind) {
        this(null, null, kind);
    }

    public ContinuationImpl(FlowCollector<Object> downstream, Object owner, int kind) {
        this.downstream = downstream;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
