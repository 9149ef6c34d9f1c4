package app.flow.callback;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx Flow; resume is its collect, which its continuation re-enters. */
public abstract class ResumableFlow implements Flow<Object> {
    public final Object resume(Object collector, Continuation completion) { return collect((FlowCollector) collector, completion); }
}
