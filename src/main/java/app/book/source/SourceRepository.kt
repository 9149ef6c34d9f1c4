package app.book.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uv.pn.tn.data.entities.SearchBook

/**
 * One source's search for [model]: the books it lists that the model has not found yet, with
 * [precise] only those whose name or author holds the key.
 */
class SourceRepository(private val precise: Boolean, private val model: SearchModel) {
    fun search(source: uv.pn.tn.data.entities.BookSource, key: String, page: Int): Flow<List<SearchBook>> = flow {
        // A source that fails lists nothing; the other sources' searches go on.
        val found = runCatching { WebDavService.bookList(source, source.searchUrl!!, key, page) }.getOrDefault(emptyList())
        emit(found.filter { book ->
            model.books.value.none { it.bookUrl == book.bookUrl } &&
                (!precise || book.name.contains(key) || book.author.contains(key))
        })
    }
}
