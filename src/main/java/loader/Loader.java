package loader;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx Flow; load is its collect. */
public interface Loader extends Flow<Object> {

    default Object load(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }
}
