/*
 * Serves a search page from a local HTTP server and stores a cover rule aimed at it in the default
 * preferences. It then expects searchCover to put the book name into the search URL and return the
 * page's image source made absolute.
 */
package uv.pn.tn.model

import androidx.preference.PreferenceManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uv.pn.tn.data.ApplicationHolder
import uv.pn.tn.data.entities.Book
import java.net.InetSocketAddress

/** A book's cover found by the cover rule: the search page of a local server names the image. */
@RunWith(RobolectricTestRunner::class)
class BookCoverTest {

    @Test
    fun searchCoverByRule() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val key = ex.requestURI.query.substringAfter("q=")
            val bytes = """<html><body><div class="r"><img src="/img/$key.jpg"></div></body></html>""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        try {
            // commit writes synchronously, so the rule is stored before the search reads it.
            PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).edit()
                .putString("coverRule", """{"enable":true,"searchUrl":"$base/s?q={{key}}","coverRule":"class.r@tag.img@src"}""")
                .commit()
            val book = Book().apply { name = "Moon" }
            assertEquals("$base/img/Moon.jpg", runBlocking { BookCover.searchCover(book) })
        } finally {
            // Stops the server even when the assertion fails.
            server.stop(0)
        }
    }
}
