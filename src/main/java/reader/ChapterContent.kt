package reader

import app.book.source.ReplaceRuleFragmentHost
import service.BookSourceTask
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter

/** A chapter's text as the reader gets it. */
object ChapterContent {
    /** The chapter's text, cached or from the book's source; null when the source is gone or the fetch fails. */
    @JvmStatic
    suspend fun buildContent(book: Book, chapter: BookChapter): String? {
        val source = BookSourceTask.findSource(book.origin) ?: return null
        val next = AppContainer.getInstance().chapterDao().getChapter(chapter.index + 1, book.bookUrl)
        return runCatching { ReplaceRuleFragmentHost.fetchChapter(source, book, chapter, next?.url, null) }.getOrNull()
    }
}
