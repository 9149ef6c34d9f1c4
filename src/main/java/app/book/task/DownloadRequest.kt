package app.book.task

import app.book.BookChapterLoader
import app.book.source.ReplaceRuleFragmentHost
import app.flow.callback.PendingValue
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.BookSource

/** The chapters [start] to [end] of [book], downloaded from [bookSource] into the cache. */
class DownloadRequest(
    @JvmField val bookSource: BookSource,
    @JvmField val book: Book,
    @JvmField val start: Int,
    @JvmField val end: Int
) {

    /** The text of [chapter], from the cache, else from the source (then kept). */
    suspend fun fetchChapter(chapter: BookChapter): String {
        val next = AppContainer.getInstance().chapterDao().getChapter(chapter.index + 1, book.bookUrl)
        return ReplaceRuleFragmentHost.fetchChapter(bookSource, book, chapter, next?.url, null)
    }

    /** Downloads each saved chapter of the range in order, [onChapter] told of each; gives how many there were. */
    suspend fun downloadChapter(onChapter: ((BookChapter) -> Unit)?): Int {
        val chapters = ArrayList<BookChapter>()
        BookChapterLoader(book, 0).invokeSuspend(object : PendingValue {
            override suspend fun emit(value: Any?) {
                if ((value as BookChapter).index in start..end) chapters.add(value)
            }
        })
        for (chapter in chapters) {
            fetchChapter(chapter)
            onChapter?.invoke(chapter)
        }
        return chapters.size
    }
}
