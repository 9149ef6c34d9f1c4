package app.book.source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import uv.pn.tn.data.entities.SearchBook

/** A search across book sources: its key and page, its scope, the precision switch and the books found. */
class SearchModel {
    var searchKey: String = ""
    var searchPage: Int = 1

    /** The sources searched: "" all, group names joined by ",", or one source as "name::url". */
    var searchScope: String = ""

    /** Whether only books whose name or author holds the key are kept: off, one value, so a search ends when its sources are done. */
    val searchFlow: Flow<Boolean> = flowOf(false)
    val books = MutableStateFlow<List<SearchBook>>(emptyList())
}
