package dispatch

import kotlinx.coroutines.CoroutineScope
import ui.explore.SourceViewModel
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.SearchBook
import kotlin.coroutines.Continuation

/**
 * The explore page load's callbacks: 20 adds the page's books to those loaded so far, keeps them as
 * search results are kept (the info screen reads a book's source from there), posts them all and moves to the next page; 21 posts the error's message.
 */
class SourceFetchBlock(
    val viewModel: SourceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Any?) {
        when (kind) {
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val loaded = viewModel.history as MutableSet<Any?>
                loaded.addAll(value as List<*>)
                AppContainer.getInstance().getSearchBookDao().insertSearchBooks(*(value as List<SearchBook>).toTypedArray())
                viewModel.results.postValue(ArrayList(loaded))
                viewModel.page++
            }
            else -> viewModel.errors.postValue((value as Throwable).localizedMessage ?: value.toString())
        }
    }
}
