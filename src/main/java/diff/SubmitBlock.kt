package diff

import app.recycler.base.CollectingState
import app.ui.DiffCallbackBase
import kotlinx.coroutines.CoroutineScope
import ui.DiffResult

/** The diff of a delayed submit, run under its time limit; moves are detected below 2000 items. */
class SubmitBlock(val state: CollectingState, val count: Int) : suspend (CoroutineScope) -> DiffResult {
    override suspend fun invoke(scope: CoroutineScope): DiffResult = DiffCallbackBase.create(state, count < 2000)
}
