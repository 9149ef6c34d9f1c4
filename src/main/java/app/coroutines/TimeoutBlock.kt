package app.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Timeout watcher of a scoped block: after [timeout] milliseconds a [handler] that is still
 * waiting is cancelled, so its caller stops waiting for the block's result.
 */
class TimeoutBlock(
    private val timeout: Long,
    private val handler: CancellableContinuation<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(timeout)
        if (handler.isActive) {
            handler.cancel()
        }
    }
}
