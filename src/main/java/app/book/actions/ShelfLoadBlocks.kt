package app.book.actions

import androidx.preference.PreferenceManager
import app.bookshelf.BookComparator
import app.bookshelf.BookLoadSuspend
import app.bookshelf.BookStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uv.pn.tn.data.entities.Book
import kotlin.coroutines.Continuation

/** Kind 26: the shelf page's book load, run each time the page is resumed. */
@Suppress("UNUSED_PARAMETER")
fun SuspendCallWrapper(store: BookStore, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    BookLoadSuspend(store, 1)(this)
}

/** Kind 2: each book list of flow sorted as the shelf's "bookshelfSort" setting picks (see BookComparator). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun BookSourceCall(flow: Flow<Any?>, store: BookStore, kind: Int): Flow<Any?> = flow.map { books ->
    val sort = PreferenceManager.getDefaultSharedPreferences(store.requireContext()).getInt("bookshelfSort", 0)
    (books as List<Book>).sortedWith(BookComparator(sort) as Comparator<Book>)
}
