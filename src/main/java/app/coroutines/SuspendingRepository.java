package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx Flow; awaitPending is its collect, which its continuation re-enters. */
public abstract class SuspendingRepository implements Flow<Object> {
    public final Object awaitPending(Object collector, Continuation completion) { return collect((FlowCollector) collector, completion); }
}
