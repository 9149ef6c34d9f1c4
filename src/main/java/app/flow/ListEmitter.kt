package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's catch: an error upstream goes to [action] (a suspend FlowCollector.(Throwable) -> Unit). */
@Suppress("UNCHECKED_CAST")
class ListEmitter(upstream: Flow<Any?>, action: Any) :
    Flow<Any?> by FlowTransform(upstream, action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
