package app.flow.callback;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector under the name these lines import. */
public interface PendingValue extends FlowCollector<Object> {
}
