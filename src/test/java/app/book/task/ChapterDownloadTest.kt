/*
 * Serves a four-chapter table of contents and one text page per chapter from a local server, loads
 * the chapter list into storage, downloads chapters 1 to 2 by index, then reads one back after the
 * server stops. The handler builds the text from the last path segment, so each chapter's expected
 * content follows from its URL.
 */
package app.book.task

import app.book.source.ReplaceRuleFragmentHost
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.rule.ContentRule
import uv.pn.tn.data.entities.rule.TocRule
import java.net.InetSocketAddress

/** A range of a book's chapters downloaded from a local server, then read from the cache with the server gone. */
@RunWith(RobolectricTestRunner::class)
class ChapterDownloadTest {

    @Test
    fun downloadARangeIntoTheCache() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            // Chapter N links to /c/N, and that page holds Text of N inside the element with id t,
            // which the content rule reads.
            val body = if (path == "/toc") (1..4).joinToString("") { "<p><a href=\"/c/$it\">Chapter $it</a></p>" }
            else "<div id=\"t\">Text of ${path.substringAfterLast('/')}</div>"
            val bytes = "<html><body>$body</body></html>".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        val source = BookSource().apply {
            bookSourceUrl = base
            ruleToc = TocRule().apply { chapterList = "tag.p"; chapterName = "tag.a@text"; chapterUrl = "tag.a@href" }
            ruleContent = ContentRule().apply { content = "id.t@text" }
        }
        val book = Book().apply { bookUrl = "$base/toc"; name = "Sun" }
        // Indices are zero-based and the range is inclusive, so 1 and 2 pick Chapter 2 and Chapter
        // 3.
        val request = DownloadRequest(source, book, 1, 2)
        val done = ArrayList<String>()
        try {
            runBlocking {
                // The chapter list is stored first so the download has chapters to take from.
                ReplaceRuleFragmentHost.getChapterList(source, book, null)
                assertEquals(2, request.downloadChapter { done.add(it.title) })
            }
        } finally {
            server.stop(0)
        }
        assertEquals(listOf("Chapter 2", "Chapter 3"), done)
        val chapter = uv.pn.tn.data.AppContainer.getInstance().chapterDao().getChapter(2, book.bookUrl)
        // Index 2 is Chapter 3 at /c/3; with the server stopped, Text of 3 can only come from the
        // cache.
        assertEquals("Text of 3", runBlocking { request.fetchChapter(chapter) })
    }
}
