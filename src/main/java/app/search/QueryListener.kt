package app.search

import androidx.appcompat.widget.SearchView
import app.flag.SearchScopeFragment

/** The search scope dialog's filter (kind 6): each change of the text searches again with it. */
class QueryListener(val owner: Any, val kind: Int) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        val fragment = owner as SearchScopeFragment
        fragment.query = newText
        fragment.searchBooks()
        return false
    }
}
