package dispatch

import kotlinx.coroutines.CoroutineScope
import ui.explore.SourceViewModel
import uv.pn.tn.data.AppContainer
import kotlin.coroutines.Continuation

/**
 * Kind 10, run when the explore view model is made: the shelf's books, as "name-author" keys, go
 * into the view model's active keys, so the explored books already on the shelf can be told.
 */
class SourceStartBlock(
    val viewModel: SourceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val keys = viewModel.activeKeys as MutableSet<Any?>
        for (book in AppContainer.getInstance().bookDao.allBooks) {
            keys.add(book.name + "-" + book.author)
        }
    }
}
