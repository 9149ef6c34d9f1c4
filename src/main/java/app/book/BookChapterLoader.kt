package app.book

import com.reader.app.data.entities.Book
import app.flow.callback.PendingValue
import storage.AppContainer

class BookChapterLoader(
    val book: Book,
    val label: Int
) {
    /** The updates BookLoadCoroutine has counted with this loader. */
    var value: Int = 0

    /** A loader of no book, which BookLoadCoroutine uses only as its update counter. */
    constructor() : this(uv.pn.tn.data.entities.Book(), 0)

    /**
     * Emits the book's chapters one at a time in DAO list order. An empty list emits nothing.
     */
    suspend fun invokeSuspend(collector: PendingValue) {
        val database = AppContainer.database()
        val iterator = database.chapterDao().getChapterList(this.book.bookUrl).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            collector.emit(next)
        }
    }
}
