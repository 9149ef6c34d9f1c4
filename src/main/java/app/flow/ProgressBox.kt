package app.flow

import kotlinx.coroutines.flow.Flow

/** kotlinx's onEach: [action] (a suspend (value) -> Unit) sees each value on its way down. */
@Suppress("UNCHECKED_CAST")
class ProgressBox(upstream: Flow<Any?>, action: Any) : Flow<Any?> by FlowTransform(2, upstream, action as suspend (Any?) -> Unit)
