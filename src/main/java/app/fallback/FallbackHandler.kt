package app.fallback

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A search's error handler: the error ends the search and nothing more is emitted. */
class FallbackHandler(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
    }
}
