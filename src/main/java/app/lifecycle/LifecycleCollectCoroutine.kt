package app.lifecycle

import app.book.BookChapterLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.Continuation

/**
 * Kind 1, BookLoadCoroutine's block while the lifecycle is at its state: each table update that
 * comes through updates sends the flow's current value (when not null) to producer.
 */
class LifecycleCollectCoroutine(
    @Suppress("UNUSED_PARAMETER") chapters: BookChapterLoader,
    private val updates: ReceiveChannel<Any?>,
    private val flow: Flow<Any?>,
    private val producer: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (update in updates) {
            val value = flow.firstOrNull()
            if (value != null) {
                producer.send(value)
            }
        }
    }
}
