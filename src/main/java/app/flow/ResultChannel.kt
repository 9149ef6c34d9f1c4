package app.flow

import kotlinx.coroutines.channels.SendChannel

/** A channel that results are offered to; offer drops the value when the channel is full or closed. */
interface ResultChannel : SendChannel<Any?> {
    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION_ERROR")
    override fun offer(element: Any?): Boolean = trySend(element).isSuccess
}
