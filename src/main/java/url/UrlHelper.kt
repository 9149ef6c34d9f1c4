package url

import java.net.URL
import uv.pn.tn.data.entities.Book

/** Addresses relative to a book's page. */
object UrlHelper {
    /** path resolved against the book's address (bookUrl); an absolute path is returned as it is. */
    @JvmStatic
    fun resolve(book: Book, path: String): String = URL(URL(book.bookUrl), path).toString()
}
