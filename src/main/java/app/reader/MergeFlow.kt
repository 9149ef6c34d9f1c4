package app.reader

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.runningFold

/**
 * kotlinx's flatMapMerge: each upstream value's flow from [transform], collected concurrently; it gives the
 * books found so far, since the combine after it keeps only the latest value where two arrive at once.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class MergeFlow(transform: suspend (Any?) -> Any?, upstream: Flow<Any?>) :
    Flow<Any?> by upstream.flatMapMerge(transform = { transform(it) as Flow<Any?> })
        .runningFold(emptyList<Any?>(), operation = { found, books -> found + (books as List<Any?>) })
