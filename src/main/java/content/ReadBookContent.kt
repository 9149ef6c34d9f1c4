package content

import app.book.source.ReplaceRuleFragmentHost
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.BookSource

/** The reader's content steps. */
object ReadBookContent {
    /** The page a web view gave for [chapter] goes through the source's content rules into the chapter cache. */
    suspend fun webPageRun(bookSource: BookSource, book: Book, content: String, chapter: BookChapter): String =
        ReplaceRuleFragmentHost.getContent(bookSource, book, chapter, content, null, null, null, true)
}
