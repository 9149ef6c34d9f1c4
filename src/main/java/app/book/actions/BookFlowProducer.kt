package app.book.actions

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 12, the error callback of the explore view model's start: a failed read of the shelf's
 * keys leaves them empty, and exploring goes on.
 */
class BookFlowProducer(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Any?) {
    }
}
