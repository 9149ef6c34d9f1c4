package app.book.ui

import be.CR
import app.bookshelf.BookComparator
import kotlinx.coroutines.flow.FlowCollector
import sorting.BookSortComparator
import uv.pn.tn.data.entities.Book

/**
 * With [mods] 0 hands the received books to the screen in [constructor] and allows dragging only for
 * sort order 3. Otherwise sorts the books by the order in [flag] and emits them to the collector in [constructor].
 */
class BookListCollector(
    private val constructor: Any?,
    private val flag: Int,
    private val mods: Int
) : FlowCollector<List<Book>> {

    override suspend fun emit(value: List<Book>) {
        val bookList = value
        if (mods == 0) {
            // Mode 0 requires constructor to be a CR; any other type fails this cast.
            val screen = constructor as CR
            screen.books = bookList
            CR.refreshBooks(screen)
            // Every sort order except 3 disables dragging.
            screen.touchCallback.value.dragEnabled = flag == 3
            return
        }
        @Suppress("UNCHECKED_CAST")
        val collector = constructor as FlowCollector<List<Book>>
        // sortedWith returns a new list. Orders outside 1..4 fall back to BookComparator(0).
        val sorted = when (flag) {
            1 -> bookList.sortedWith(BookSortComparator(28))
            2 -> bookList.sortedWith(BookSortComparator(26))
            3 -> bookList.sortedWith(BookSortComparator(27))
            4 -> bookList.sortedWith(BookSortComparator(29))
            else -> bookList.sortedWith(BookComparator(0))
        }
        collector.emit(sorted)
    }
}
