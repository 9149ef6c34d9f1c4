/*
 * Runs the rule engine end to end against an in-process HTTP server: AnalyzeUrl builds and sends
 * each request, fetch waits for the body, and AnalyzeRule parses it with JSONPath, Jsoup, CSS,
 * XPath, regex and JS rules. The server starts once for the class on a free port, and every
 * relative URL resolves against base, which is built from that port. Each AnalyzeRule keeps the
 * content last given to setContent, so rules that follow a setContent call read that node and not
 * the whole page.
 */
package sb.tr.ii

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A book source's search, info, TOC and content rules run against pages a local server holds. */
@RunWith(RobolectricTestRunner::class)
class RuleEngineTest {

    companion object {
        private lateinit var server: HttpServer
        private lateinit var base: String

        private val pages = mapOf(
            "/book/1" to """<html><body><h1>Moon</h1><div class="info"><span>Li</span><span>Fantasy</span>
                <span>Ended</span></div><a class="toc" href="/toc/1">TOC</a></body></html>""",
            "/toc/1" to """<html><body><ul><li><a href="/c/1">One</a></li><li><a href="/c/2">Two</a></li>
                <li><a href="/c/3">Three</a></li></ul></body></html>""",
            "/c/1" to """<html><body><div id="content">Line one<br>AD line two</div></body></html>"""
        )

        @BeforeClass @JvmStatic
        fun start() {
            // Port 0 lets the system pick a free port, and base reads the real port back only
            // after start.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { ex ->
                val path = ex.requestURI.path
                // /echo answers with the method, the raw query and the X-A header, so a test can
                // see how AnalyzeUrl built its request.
                val bytes = if (path == "/echo") {
                    "${ex.requestMethod} ${ex.requestURI.rawQuery} ${ex.requestHeaders.getFirst("X-A")}".toByteArray()
                } else if (path == "/search") {
                    // The form arrives in GBK; substringAfter keeps the whole form if it has no
                    // q=, and the decoded key goes into both names, encoded back in GBK.
                    val form = String(ex.requestBody.readBytes(), charset("GBK"))
                    val key = URLDecoder.decode(form.substringAfter("q="), "GBK")
                    """{"list":[{"name":"$key","author":"Li","id":1},{"name":"$key 2","author":"Wu","id":2}]}"""
                        .toByteArray(charset("GBK"))
                } else (pages[path] ?: "").toByteArray()
                ex.sendResponseHeaders(if (pages.containsKey(path) || path == "/search" || path == "/echo") 200 else 404, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            server.start()
            base = "http://127.0.0.1:${server.address.port}"
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    private fun fetch(url: AnalyzeUrl) = runBlocking { url.getStrResponseAwait() }

    @Test
    fun searchInfoTocAndContent() {
        // search: POST form in GBK, JSONPath rules with an inner rule
        val search = AnalyzeUrl("/search,{\"method\":\"POST\",\"body\":\"q={{key}}\",\"charset\":\"gbk\"}", key = "月亮", baseUrl = base)
        val rule = AnalyzeRule().setContent(fetch(search).body, base)
        val books = rule.getElements("$.list[*]")
        assertEquals(2, books.size)
        rule.setContent(books[0])
        assertEquals("月亮", rule.getString("$.name"))
        // {$.id} is an inner JSONPath rule that is filled with id 1 to give /book/1, and the true
        // flag makes the URL absolute against base.
        assertEquals("$base/book/1", rule.getString("/book/{$.id}", true))

        // info: Jsoup rules with index selectors, a JS step and a regex replacement
        val info = AnalyzeRule().setContent(fetch(AnalyzeUrl("/book/1", baseUrl = base)).body, "$base/book/1")
        assertEquals("Moon", info.getString("tag.h1@text"))
        // Index 0 picks the first span and -1 the last, and [!1] drops index 1, which leaves Li
        // and Ended.
        assertEquals("Li", info.getString("class.info@tag.span.0@text"))
        assertEquals("Ended", info.getString("class.info@tag.span.-1@text"))
        assertEquals("Li,Ended", info.getStringList("class.info@tag.span[!1]@text")!!.joinToString(","))
        // The JS step sees the selected text as result and falls back to 'none' only when the
        // trimmed text is empty.
        assertEquals("Fantasy", info.getString("class.info@tag.span[1]@text<js>result && result.trim() || 'none'</js>"))
        // The text after ## is a regex that is removed from the result, so Fantasy and everything
        // after it goes, leaving Li.
        assertEquals("Li", info.getString("class.info@text##Fantasy.*"))
        assertEquals("$base/toc/1", info.getString("class.toc@href", true))
        // getString joins several matches with a newline; :lt(2) keeps the first two spans.
        assertEquals("Li\nFantasy", info.getString("@css:.info > span:lt(2)@text"))
        assertEquals("Moon", info.getString("class.none@text||tag.h1@text"))
        // && joins the results of both rules; [-1:2] runs from the last span, index 2, to index 2,
        // so it adds only Ended.
        assertEquals(listOf("Moon", "Ended"), info.getStringList("tag.h1@text&&class.info@tag.span[-1:2]@text"))

        // TOC: XPath, and the same list by a regex rule
        val toc = AnalyzeRule().setContent(fetch(AnalyzeUrl("$base/toc/1")).body, "$base/toc/1")
        val chapters = toc.getElements("//ul/li")
        assertEquals(3, chapters.size)
        assertEquals(listOf("/c/1", "/c/2", "/c/3"), toc.getStringList("//li/a/@href"))
        assertEquals("Two", AnalyzeRule().setContent(chapters[1]).getString("//a/text()"))
        // A rule that starts with : is a regex over the page, and each match becomes an element
        // whose groups are read as $1 and $2, so the third match's second group is Three.
        val byRegex = toc.getElements(":<a href=\"([^\"]+)\">([^<]+)</a>")
        assertEquals("Three", toc.setContent(byRegex[2]).getString("$2"))

        // content: Jsoup text nodes, then JS
        val content = AnalyzeRule().setContent(fetch(AnalyzeUrl("$base/c/1")).body)
        // @textNodes yields the div's two text nodes joined by a newline, and the JS step then
        // removes the one AD prefix.
        assertEquals("Line one\nline two", content.getString("id.content@textNodes@js:result.replace('AD ', '')"))
    }

    @Test
    fun urlOptionsAndRate() {
        // {{page * 2}} is evaluated, so page 3 gives p=6, and the js option appends key.length,
        // which is 2 for the two-character key.
        val echo = AnalyzeUrl("/echo?q={{key}}&p={{page * 2}},{\"charset\":\"gbk\",\"headers\":{\"X-A\":\"1\"}," +
                "\"js\":\"url + '&x=' + key.length\"}", key = "月亮", page = 3, baseUrl = base)
        // The echo shows GET as the default method, the key percent-encoded in GBK because of the
        // charset option, and the X-A header value 1.
        assertEquals("GET q=%D4%C2%C1%C1&p=6&x=2 1", fetch(echo).body)

        // With concurrentRate 300 on the source, two back-to-back fetches are expected to take at
        // least 300 ms in all.
        val source = uv.pn.tn.data.entities.BookSource().apply { bookSourceUrl = base; concurrentRate = "300" }
        val start = System.currentTimeMillis()
        repeat(2) { fetch(AnalyzeUrl("$base/echo", source = source)) }
        org.junit.Assert.assertTrue(System.currentTimeMillis() - start >= 300)
    }
}
