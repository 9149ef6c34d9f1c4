/*
 * Serves fixed HTML pages from a local HTTP server and runs a source's TOC and content rules
 * against them. The TOC rule follows next-page links across two pages, and the content rule joins
 * a chapter split over two pages. A second fetch of the same chapter must then make no request. A
 * second test checks a list rule with a range and a step. The chapter list ends up in the app's
 * database, where the test reads it back by index.
 */
package app.book.source

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.rule.ContentRule
import uv.pn.tn.data.entities.rule.TocRule
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** A book's TOC over two pages and a chapter's text over two pages, from a local server, then from the cache. */
@RunWith(RobolectricTestRunner::class)
class ChapterFetchTest {

    /**
     * The second TOC page's next link points back at the first. The second part of chapter 1 links
     * on to chapter 2's URL.
     */
    private val pages = mapOf(
        "/book/1" to """<ul><li><a href="/c/1">One</a></li><li><a href="/c/2">Two</a></li></ul><a id="next" href="/toc/2">more</a>""",
        "/toc/2" to """<ul><li><a href="/c/3">Three</a></li></ul><a id="next" href="/book/1">back</a>""",
        "/c/1" to """<div id="text">First part</div><a id="more" href="/c/1_2">next</a>""",
        "/c/1_2" to """<div id="text">Second part</div><a id="more" href="/c/2">next</a>""",
        "/book/2" to (1..5).joinToString("", "<ul>", "</ul>") { """<li><a href="/c/$it">C$it</a></li>""" }
    )

    /** Runs [block] with the base URL of a local server of [pages] and its count of requests. */
    private fun withServer(block: (String, AtomicInteger) -> Unit) {
        val hits = AtomicInteger()
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            hits.incrementAndGet()
            // A path not in the map is concatenated as the text null and still answered with
            // status 200.
            val bytes = ("<html><body>" + pages[ex.requestURI.path] + "</body></html>").toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            block("http://127.0.0.1:${server.address.port}", hits)
        } finally {
            // stop(0) shuts the server down without waiting, even when the block throws.
            server.stop(0)
        }
    }

    @Test
    fun tocAndContentThroughTheSourceRules() = withServer { base, hits ->
        run {
            val source = BookSource().apply {
                bookSourceUrl = base
                ruleToc = TocRule().apply {
                    chapterList = "tag.li"; chapterName = "tag.a@text"; chapterUrl = "tag.a@href"; nextTocUrl = "id.next@href"
                }
                ruleContent = ContentRule().apply { content = "id.text@text"; nextContentUrl = "id.more@href" }
            }
            val book = Book().apply { bookUrl = "$base/book/1"; name = "Moon" }
            val chapters = runBlocking { ReplaceRuleFragmentHost.getChapterList(source, book, null) }
            // Three titles appear once each, even though the second page links back to the first.
            assertEquals(listOf("One", "Two", "Three"), chapters.map { it.title })
            // Index 2 holds the third chapter, whose relative link /c/3 is stored as an absolute
            // URL.
            assertEquals("$base/c/3", AppContainer.getInstance().chapterDao().getChapter(2, book.bookUrl).url)

            // /c/1_2 links on to /c/2, the URL passed as the next chapter's, and the text ends
            // after the second part.
            val text = runBlocking { ReplaceRuleFragmentHost.fetchChapter(source, book, chapters[0], chapters[1].url, null) }
            // The two pages' texts are joined with a newline.
            assertEquals("First part\nSecond part", text)
            val before = hits.get()
            assertEquals(text, runBlocking { ReplaceRuleFragmentHost.fetchChapter(source, book, chapters[0], chapters[1].url, null) })
            // An unchanged request count shows the repeat came from the cache.
            assertEquals(before, hits.get())
        }
    }

    @Test
    fun aTocRuleWithARangeAndAStepTakesEveryOtherRow() = withServer { base, _ ->
        val source = BookSource().apply {
            bookSourceUrl = base
            // The range [0:4:2] starts at row 0, ends at row 4 inclusive and steps by 2, picking
            // rows 0, 2 and 4: C1, C3 and C5.
            ruleToc = TocRule().apply { chapterList = "tag.li[0:4:2]"; chapterName = "tag.a@text"; chapterUrl = "tag.a@href" }
        }
        val book = Book().apply { bookUrl = "$base/book/2"; name = "Sun" }
        val chapters = runBlocking { ReplaceRuleFragmentHost.getChapterList(source, book, null) }
        assertEquals(listOf("C1", "C3", "C5"), chapters.map { it.title })
    }
}
