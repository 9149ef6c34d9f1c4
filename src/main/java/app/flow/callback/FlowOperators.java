package app.flow.callback;

import flow.FlowSource;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx's FlowKt operators under the names these lines call. */
public final class FlowOperators {
    private FlowOperators() {
    }

    /** FlowKt.flow: a cold flow that runs block (collector, continuation) for each collector. */
    @SuppressWarnings("unchecked")
    public static FlowSource buildFlow(Function2 block) {
        Flow<Object> flow = FlowKt.flow(block);
        return flow::collect;
    }

    /** FlowKt.collect, a suspend call: collects the flow, dropping its values. */
    public static final FlowCollect collect = new FlowCollect();

    /** FlowKt.buffer. */
    public static Flow<Object> buffer(Flow<Object> flow, int capacity) {
        return FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /** FlowKt.combine of two flows; transform is a suspend (a, b) -> value. */
    @SuppressWarnings("unchecked")
    public static Flow<Object> combine(Flow<?> first, Flow<?> second, Object transform) {
        return FlowKt.combine((Flow<Object>) first, (Flow<Object>) second, (kotlin.jvm.functions.Function3) transform);
    }

    /** FlowKt.flowOn. */
    public static SuspendFunction flowOn(Flow flow, CoroutineContext context) {
        Flow<Object> on = FlowKt.flowOn(flow, context);
        return on::collect;
    }
}
