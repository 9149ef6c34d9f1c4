package app.book.source

import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.BookSource

/** A chapter's text from its source under the name the chapter tasks call ([ReplaceRuleFragmentHost.getContent]). */
object ChapterContentLoader {
    suspend fun loadContent(bookSource: BookSource, book: Book, chapter: BookChapter, nextChapterUrl: String?, needSave: Boolean): String =
        ReplaceRuleFragmentHost.getContent(bookSource, book, chapter, null, nextChapterUrl, null, null, needSave)
}
