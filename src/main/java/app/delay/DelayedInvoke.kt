package app.delay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

// A positive delayMillis bounds the block with a timeout.
class DelayedInvoke(
    private val delayMillis: Long,
    private val block: suspend CoroutineScope.() -> Any?
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Past delayMillis, withTimeout throws TimeoutCancellationException; zero or negative runs
        // block in scope without a limit.
        if (delayMillis > 0) return withTimeout(delayMillis) { block() }
        return scope.block()
    }
}
