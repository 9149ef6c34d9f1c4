package app.book.actions

import app.screens.BookScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Kind 12, the error callback of the explore view model's start: a failed read of the shelf's
 * keys leaves them empty, and exploring goes on. Kind 10, the catch step of the shelf page's book
 * flow (its receiver is the flow's collector): a failed load ends that collection without a list.
 * Kind 0 is the book row that a download screen watches: the values of the book's flow as they come.
 */
class BookFlowProducer(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int
) : suspend (Any?, Any?) -> Unit, Flow<Any?> {
    private var source: Flow<Any?>? = null

    constructor(source: Flow<Any?>, @Suppress("UNUSED_PARAMETER") screen: BookScreen, kind: Int) : this(3, null, kind) {
        this.source = source
    }

    override suspend fun invoke(scope: Any?, error: Any?) {
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source!!.collect(collector)
    }
}
