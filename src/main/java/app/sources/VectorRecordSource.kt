package app.sources

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * kotlinx's transformLatest: each value of [upstream] goes to [transform] (a suspend
 * FlowCollector.(value) -> Unit), which a newer value cancels.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
class VectorRecordSource<R>(transform: Any, upstream: Flow<Any?>) :
    Flow<R> by upstream.transformLatest(transform as suspend FlowCollector<R>.(Any?) -> Unit)
