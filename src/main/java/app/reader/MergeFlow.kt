package app.reader

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge

/** kotlinx's flatMapMerge: each upstream value's flow from [transform], collected concurrently. */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class MergeFlow(transform: suspend (Any?) -> Any?, upstream: Flow<Any?>) :
    Flow<Any?> by upstream.flatMapMerge(transform = { transform(it) as Flow<Any?> })
