package ui.explore

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.SearchBook
import uv.pn.tn.data.entities.rule.SearchRule
import java.net.InetSocketAddress

/** One source's explore URL paged on a local server: each refresh loads the next page and adds its books. */
@RunWith(RobolectricTestRunner::class)
class ExplorePagingTest {

    private fun waitFor(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun eachRefreshLoadsTheNextPage() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val page = ex.requestURI.query.substringAfter("page=").toInt()
            val bytes = """{"books":[{"title":"P$page A","by":"Li","id":${page}1},{"title":"P$page B","by":"Wu","id":${page}2}]}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        try {
            val viewModel = SourceViewModel(RuntimeEnvironment.getApplication())
            viewModel.source = BookSource().apply {
                bookSourceUrl = base; bookSourceName = "E"
                ruleSearch = SearchRule().apply { bookList = "$.books[*]"; name = "$.title"; author = "$.by"; bookUrl = "/b/{$.id}" }
            }
            viewModel.sourceUrl = "$base/explore?page={{page}}"

            viewModel.refreshSource()
            waitFor { (viewModel.results.value as List<*>?)?.size == 2 }
            viewModel.refreshSource()
            waitFor { (viewModel.results.value as List<*>?)?.size == 4 }

            val books = viewModel.results.value as List<*>
            assertEquals(listOf("P1 A", "P1 B", "P2 A", "P2 B"), books.map { (it as SearchBook).name })
            assertEquals("$base/b/21", (books[2] as SearchBook).bookUrl)
            assertEquals(3, viewModel.page)
        } finally {
            server.stop(0)
        }
    }
}
