package app.work

import kotlinx.coroutines.CompletableDeferred

/** The shared piece of work that coroutine bodies wait on; kotlinx's CompletableDeferred does the work. */
object WorkCoordinator {
    val work = CompletableDeferred<Any?>()

    suspend fun awaitValue(): Any? = work.await()

    suspend fun awaitCompletion() = work.join()

    suspend fun awaitResult(): Result<Any?> = runCatching { work.await() }
}
