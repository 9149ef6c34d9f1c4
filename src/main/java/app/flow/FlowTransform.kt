package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

/** kotlinx's onEach (kind 2) and catch operators. */
class FlowTransform private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    /** Kind 2: [action] sees each value on its way down. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, upstream: Flow<Any?>, action: suspend (Any?) -> Unit) :
        this(upstream.onEach(action))

    /** An error upstream goes to [action] instead of the collector. */
    constructor(upstream: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit) :
        this(upstream.catch(action))
}
