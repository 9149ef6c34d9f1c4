package app.channel

import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx channel calls as compiled suspend lambdas call them, the continuation passed last. */
object BookReader {
    /** kotlinx's awaitClose on the channel's own scope: suspends until it is closed, then runs [block]. */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST")
    fun RelativePermissions(channel: ChapterChannelImpl, block: () -> Unit, completion: Continuation<*>): Any? =
        suspend { channel.scope.awaitClose(block) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
