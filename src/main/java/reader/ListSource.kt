package reader

import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter

/** Lays a chapter's text out as the reader shows it: one paragraph a line, each trimmed, blank lines dropped. */
open class ListSource {
    /** The shown text; with [exact] the text stays as it is. */
    open fun render(book: Book, chapter: BookChapter, content: String, exact: Boolean): CharSequence =
        if (exact) content else content.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n")
}
