package app.content

import app.reader.PlaybackController2
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter

/** The chapter texts held for the book open in the reader. */
object BookContentStore {
    /** The stored text of chapter, or null while it has not been loaded. */
    @JvmStatic
    fun getContent(book: Book, chapter: BookChapter): String? = PlaybackController2.loadedPages[chapter.index]
}
