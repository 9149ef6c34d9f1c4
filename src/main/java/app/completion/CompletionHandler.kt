package app.completion

import app.book.actions.Action
import app.book.source.SearchModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Runs [action] when a search ends, whether it finished, failed or was cancelled. */
class CompletionHandler(
    @Suppress("UNUSED_PARAMETER") model: SearchModel,
    private val action: Action,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable?) {
        action.invoke()
    }
}
