/*
 * Runs SourceBodyFetcher against a local HTTP server that echoes the X-Token, User-Agent and
 * Referer request headers joined by '|'. The JsExtensions object supplies only the source, whose
 * header JSON carries the token, so the echoed body shows which headers the fetch sent. A second
 * fetcher given page text up front is expected to return that text from fetchBody.
 */
package app.fetch

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import oe.px.mm.JsExtensions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uv.pn.tn.data.entities.BaseSource
import uv.pn.tn.data.entities.BookSource
import java.net.InetSocketAddress

/** A rule's page body fetched with its source's headers, the user agent and the referer, from a local server. */
@RunWith(RobolectricTestRunner::class)
class SourceBodyFetchTest {

    @Test
    fun thePageIsFetchedWithTheSourcesHeaders() {
        // Port 0 lets the system choose a free port; the chosen one is read back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val h = ex.requestHeaders
            // A header that was not sent shows up as the text null, since getFirst returns null
            // and a string template prints it that way.
            val bytes = "${h.getFirst("X-Token")}|${h.getFirst("User-Agent")}|${h.getFirst("Referer")}".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val source = BookSource().apply { bookSourceUrl = base; header = """{"X-Token":"42"}""" }
            val extensions = object : JsExtensions {
                override val source: BaseSource = source
            }
            val fetcher = SourceBodyFetcher(extensions, "$base/page", "", "<html>given</html>", "$base/")
            // The token 42 comes from the source's header JSON, reader from the fourth argument
            // and the referer from the fifth.
            assertEquals("42|reader|$base/", runBlocking {
                SourceBodyFetcher(extensions, "$base/page", "", "reader", "$base/").fetchBodyWithAgent()
            })
            // The server would answer with echoed headers, so a match with the given page text
            // shows the fetch used that text.
            assertEquals("<html>given</html>", runBlocking { fetcher.fetchBody() })
        } finally {
            // stop(0) closes the server at once, and the finally block runs it even when an assert
            // fails.
            server.stop(0)
        }
    }
}
