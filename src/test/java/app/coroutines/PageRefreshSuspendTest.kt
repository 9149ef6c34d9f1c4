package app.coroutines

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import page.PageCache

/** A page refresh gives the fetched pages, or what the cache holds once the fetch outlasts the timeout. */
class PageRefreshSuspendTest {

    private class SlowCache(val delayMs: Long) : PageCache {
        override fun fetch(keyText: CharSequence, forceReload: Boolean, pageName: String): List<String> {
            Thread.sleep(delayMs)
            return listOf("fresh $pageName")
        }

        override fun get(keyText: CharSequence): List<String> = listOf("cached $keyText")
    }

    @Test
    fun fetchOrTimeout() = runBlocking {
        assertEquals(listOf("fresh p1"), pageRefreshSuspend(SlowCache(0), "k", true, "p1", 2000))
        assertEquals(listOf("cached k"), pageRefreshSuspend(SlowCache(1000), "k", true, "p1", 100))
    }
}
