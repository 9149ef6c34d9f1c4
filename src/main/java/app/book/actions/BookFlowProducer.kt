package app.book.actions

import kotlin.coroutines.Continuation

/**
 * Kind 12, the error callback of the explore view model's start: a failed read of the shelf's
 * keys leaves them empty, and exploring goes on. Kind 10, the catch step of the shelf page's book
 * flow (its receiver is the flow's collector): a failed load ends that collection without a list.
 */
class BookFlowProducer(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(scope: Any?, error: Any?) {
    }
}
