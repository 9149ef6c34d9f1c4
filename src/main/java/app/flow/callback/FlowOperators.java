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

    /** FlowKt.flowOn. */
    public static SuspendFunction flowOn(Flow flow, CoroutineContext context) {
        Flow<Object> on = FlowKt.flowOn(flow, context);
        return on::collect;
    }
}
