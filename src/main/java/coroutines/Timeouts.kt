@file:JvmName("Timeouts")

package coroutines

import kotlinx.coroutines.CoroutineScope

/** kotlinx's withTimeout. */
suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withTimeout(timeMillis, block)
