/*
 * Computes a diff result for a list update in a coroutine, then posts it to ListSource's handler
 * together with the differ and the new items.
 */
package app.recycler.base

import coroutines.withTimeout
import diff.SubmitBlock
import output.DiffRunnable
import scopes.CoroutineScope
import scopes.ensureActive
import app.ui.DiffCallbackBase
import ui.DiffResult

class DelayedSubmitLambda(
    val useDelay: Boolean,
    val state: CollectingState,
    val count: Int,
    val differ: ListSource,
    val items: List<Any?>
) {
    suspend fun submit(scope: CoroutineScope) = with(scope) {
        val runnable = if (!useDelay) {
            // The flag is true below 2000 items, so 1999 gives true and 2000 gives false.
            DiffCallbackBase.create(state, count < 2000)
        } else {
            val block = SubmitBlock(state, count)
            withTimeout(500L, block) as DiffResult
        }
        ensureActive()
        ListSource.handler.value.post(DiffRunnable(2, runnable, differ, items))
    }
}
