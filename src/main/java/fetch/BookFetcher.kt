package fetch

import android.net.Uri
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource

/** What a link on a book's info page leads to. */
object BookFetcher {
    /** The book at url, reached from the page at referer, of source (its origin). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fetchBook(url: String, referer: String, source: BookSource?): Book = Book().apply {
        bookUrl = url
        origin = source?.bookSourceUrl ?: ""
        originName = source?.bookSourceName ?: ""
    }

    /** The data at url, reached from the page at referer, as its address. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fetchData(url: String, referer: String, source: BookSource?): Any = Uri.parse(url)
}
