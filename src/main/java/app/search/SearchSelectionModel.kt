package app.search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import uv.pn.tn.data.entities.SearchBook

/** The books a search shows and the ones picked from them. */
class SearchSelectionModel : ViewModel() {
    val currentBooks = MutableStateFlow<List<SearchBook>>(emptyList())
    val selectedBooks = ArrayList<SearchBook>()
}
