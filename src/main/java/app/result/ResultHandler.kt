package app.result

import app.book.actions.Action
import app.book.source.SearchModel
import kotlin.coroutines.Continuation
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.SearchBook

/** Makes the books the sources found so far [model]'s results, and keeps them (the info screen reads a result from there). */
class ResultHandler(
    private val model: SearchModel,
    @Suppress("UNUSED_PARAMETER") action: Action,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") force: Boolean,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(found: Any?) {
        val books = found as List<SearchBook>
        AppContainer.getInstance().getSearchBookDao().insertSearchBooks(*books.toTypedArray())
        model.books.value = books
    }
}
