/*
 * Runs AnalyzeUrl, CookieStore and SourceCache against a local HttpServer. The server sets sid=abc
 * on /login, echoes the request's Cookie header on /echo, answers /flaky with 500 until its third
 * request, and gives 404 anywhere else. The cookie checks read the merged string three ways: from
 * the store, from what the server received, and from the cookies table. Retry counts come from a
 * JSON suffix on the URL. The last call runs after the server has stopped.
 */
package app.web

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import oe.px.mm.vs.CookieStore
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sb.tr.ii.AnalyzeUrl
import uv.pn.tn.data.AppContainer
import java.io.IOException
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** The global client against a local server: cookies kept and sent back, retry, error status. */
@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {

    @Test
    fun cookiesRetryAndErrors() {
        // The server's handler thread increments it while the test reads and resets it, hence an
        // atomic counter.
        val tries = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Requests 1 and 2 to /flaky get 500 busy; request 3 and later get 200 done. A missing
        // Cookie header echoes as an empty body.
        server.createContext("/") { ex ->
            val (code, body) = when (ex.requestURI.path) {
                "/login" -> {
                    ex.responseHeaders.add("Set-Cookie", "sid=abc; Path=/")
                    200 to "ok"
                }
                "/echo" -> 200 to (ex.requestHeaders.getFirst("Cookie") ?: "")
                "/flaky" -> if (tries.incrementAndGet() < 3) 500 to "busy" else 200 to "done"
                else -> 404 to "none"
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        try {
            runBlocking {
                CookieStore.INSTANCE.setCookie(base, "lang=en")
                AnalyzeUrl("$base/login").getStrResponseAwait()
                // The preset lang=en and the server's sid=abc are joined in that order, and the
                // store returns them for another path on the same host as well.
                assertEquals("lang=en; sid=abc", CookieStore.INSTANCE.getCookie("$base/any"))
                assertEquals("lang=en; sid=abc", AnalyzeUrl("$base/echo").getStrResponseAwait().body)
                val saved = AppContainer.getInstance().openHelper.readableDatabase
                    .query("SELECT cookie FROM cookies WHERE url = ?", arrayOf("127.0.0.1"))
                    .use { if (it.moveToFirst()) it.getString(0) else null }
                assertEquals("lang=en; sid=abc", saved)

                // retry 2 allows three attempts: 500, 500, then 200. So the body is done and tries
                // ends at 3.
                assertEquals("done", AnalyzeUrl("$base/flaky,{\"retry\":2}").getStrResponseAwait().body)
                assertEquals(3, tries.get())
                // Reset so the next call again meets two failures first.
                tries.set(0)
                // retry 1 allows two attempts, and both get 500. getResponseAwait hands back that
                // last response instead of throwing.
                assertEquals(500, AnalyzeUrl("$base/flaky,{\"retry\":1}").getResponseAwait().code)

                try {
                    // newCallResponseBody turns a non-success status into an IOException whose
                    // message is the code and reason, here 404 Not Found.
                    SourceCache.newCallResponseBody(CloseableHolder.okHttpClient) { url("$base/gone") }
                    fail("a 404 must throw")
                } catch (e: IOException) {
                    assertEquals("404 Not Found", e.message)
                }
            }
        } finally {
            server.stop(0)
            // Clears the cookies set for this host so they cannot reach later tests.
            CookieStore.INSTANCE.removeCookie(base)
        }
        // a server that is gone: every try fails and the last failure reaches the caller
        try {
            runBlocking { AnalyzeUrl("$base/echo,{\"retry\":1}").getStrResponseAwait() }
            fail("a closed port must throw")
        } catch (e: IOException) {
        }
    }
}
