/*
 * Builds a channel-backed flow whose producer block must close its channel before returning.
 * collectTo runs the block against the ProducerScope and then throws IllegalStateException if the
 * scope is still open for sending. create rebuilds the flow with the same block whenever context,
 * capacity or overflow handling change.
 */
package app.flow.callback

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal class CallbackFlowBuilder<T>(
    val bookmarkFlow: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    public override suspend fun collectTo(scope: ProducerScope<T>) {
        bookmarkFlow(scope)
        // Fails when the block returned while the channel could still accept elements, such as
        // when it ended without awaitClose.
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        }
    }

    /** The producer run under the name its continuation (CollectContinuation) re-enters. */
    suspend fun produce(scope: ProducerScope<T>) = collectTo(scope)

    public override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> =
        CallbackFlowBuilder(bookmarkFlow, context, capacity, onBufferOverflow)
}
