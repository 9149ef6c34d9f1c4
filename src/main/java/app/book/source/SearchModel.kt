package app.book.source

import kotlinx.coroutines.flow.MutableStateFlow
import uv.pn.tn.data.entities.SearchBook

/** A search across book sources: its key and page, the precision switch and the books found. */
class SearchModel {
    var searchKey: String = ""
    var searchPage: Int = 1

    /** Whether only books whose name or author holds the key are kept. */
    val searchFlow = MutableStateFlow(false)
    val books = MutableStateFlow<List<SearchBook>>(emptyList())
}
