package app.detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Semaphore

/**
 * Body of a job launched for one inner flow of a merge: [inner] is collected into [collector],
 * and the permit taken for it goes back to [semaphore] when the collection ends, however it ends.
 * [case] 8 is the only body.
 */
class DetailTask(
    private val inner: Flow<*>,
    private val collector: FlowCollector<Any?>,
    private val semaphore: Semaphore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            inner.collect(collector)
        } finally {
            semaphore.release()
        }
    }
}
