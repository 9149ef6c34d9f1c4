package app.book

import uv.pn.tn.data.entities.Book
import kotlinx.coroutines.flow.FlowCollector
import uv.pn.tn.data.AppContainer

class BookChapterLoader(
    val book: Book,
    val label: Int
) {
    /**
     * Emits the book's chapters one at a time in DAO list order. An empty list emits nothing.
     */
    suspend fun invokeSuspend(collector: FlowCollector<Any?>) {
        val database = AppContainer.database()
        val iterator = database.chapterDao().getChapterList(this.book.bookUrl).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            collector.emit(next)
        }
    }
}
