package app.book

import com.reader.app.data.entities.Book
import app.flow.callback.PendingValue
import storage.AppContainer

class BookChapterLoader(
    val book: Book,
    val label: Int
) {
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
