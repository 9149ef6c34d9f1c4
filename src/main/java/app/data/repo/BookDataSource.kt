package app.data.repo

import app.webdav.BasicAuth
import bu.JsonSource
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookProgress
import uv.pn.tn.data.entities.Server

/**
 * The server's copies of a book on the WebDAV server that [config] names: [loadBook] its entry in
 * the bookshelf backup (myBookShelf.json), [loadBookProgress] its reading progress
 * (bookProgress/<name>_<author>.json); each null when the server has none.
 */
class BookDataSource(private val config: Server.WebDavConfig) {

    suspend fun loadBook(book: Book): Book? {
        val session = JsonSource(config.url.trimEnd('/') + "/myBookShelf.json", BasicAuth(config))
        return session.load(Array<Book>::class.java)?.firstOrNull { it.bookUrl == book.bookUrl }
    }

    suspend fun loadBookProgress(book: Book): BookProgress? {
        val name = java.net.URLEncoder.encode("${book.name}_${book.author}.json", Charsets.UTF_8).replace("+", "%20")
        val session = JsonSource(config.url.trimEnd('/') + "/bookProgress/" + name, BasicAuth(config))
        return session.load(app.main.data.entities.BookProgress::class.java)
    }
}
