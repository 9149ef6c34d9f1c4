package app.dispatch

import app.work.WorkCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine bodies run on the IO dispatcher; closureId selects the body. The tree builds only closure 15.
class DispatchCoroutine(
    val target: Any?,
    completion: Continuation<*>?,
    val closureId: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // 15: waits for the shared work to finish.
        WorkCoordinator.awaitCompletion()
        return Unit
    }
}
