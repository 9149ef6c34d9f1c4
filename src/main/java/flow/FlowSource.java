package flow;

import kotlinx.coroutines.flow.Flow;

/** kotlinx's Flow under the name these lines import. */
public interface FlowSource extends Flow<Object> {
}
