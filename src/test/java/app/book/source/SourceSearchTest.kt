/*
 * Runs a real search for one key through two book sources served by an in-process HTTP server, one
 * answering JSON and one HTML, and checks how their hits merge. The handler picks the body by
 * request path and puts the key into every title, so the results depend only on the query. The
 * test searches all sources with a page callback, then searches again limited to one group.
 */
package app.book.source

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.rule.SearchRule
import java.net.InetSocketAddress

/** One key searched in two sources (JSON and HTML) on a local server; a book both list is one result. */
@RunWith(RobolectricTestRunner::class)
class SourceSearchTest {

    @Test
    fun searchAcrossSources() {
        // Port 0 lets the system choose a free port, and base reads the real port back after
        // start.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val key = ex.requestURI.query.substringAfter("q=")
            // Only /a/search gets JSON with two books; any other path, including /b/search, gets
            // the HTML list with a single book.
            val body = if (ex.requestURI.path == "/a/search") {
                """{"books":[{"title":"$key","by":"Li","id":1},{"title":"$key Two","by":"Wu","id":2}]}"""
            } else {
                """<html><body><div class="b"><a href="/b/9">$key</a><i>Li</i></div></body></html>"""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        try {
            val json = BookSource().apply {
                bookSourceUrl = "$base/a"; bookSourceName = "A"; searchUrl = "$base/a/search?q={{key}}"
                ruleSearch = SearchRule().apply { bookList = "$.books[*]"; name = "$.title"; author = "$.by"; bookUrl = "/a/book/{$.id}" }
            }
            val html = BookSource().apply {
                bookSourceUrl = "$base/b"; bookSourceName = "B"; searchUrl = "$base/b/search?q={{key}}"; bookSourceGroup = "web"
                ruleSearch = SearchRule().apply { bookList = "class.b"; name = "tag.a@text"; author = "tag.i@text"; bookUrl = "tag.a@href" }
            }
            val pages = ArrayList<Int>()
            val all = runBlocking {
                // Each callback records a page's size, and both report two books, so the HTML hit
                // for Moon is folded into the JSON Moon rather than counted as a third.
                WebDavService.loadBook(listOf(json, html), "Moon", 1, null, null, null, false) { pages.add(it.size) }
            }
            assertEquals(listOf(2, 2), pages)
            assertEquals(listOf("Moon", "Moon Two"), all.map { it.name })
            // The merged book lists both origins in source order and keeps the first source's URL,
            // where {$.id} becomes 1.
            assertEquals(listOf("$base/a", "$base/b"), all[0].origins.toList())
            assertEquals("$base/a/book/1", all[0].bookUrl)

            // Passing the group web leaves only source B, whose relative href /b/9 resolves
            // against the server base.
            val inGroup = runBlocking { WebDavService.loadBook(listOf(json, html), "Moon", 1, "web", null, null, false, null) }
            assertEquals(listOf("$base/b/9"), inGroup.map { it.bookUrl })
        } finally {
            server.stop(0)
        }
    }
}
