package app.fetch

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rule cache weighs entries by their text and drops the least recently used past 50 MiB. */
class RuleCacheTest {

    @Test
    fun sizeLimit() {
        val cache = CacheConfig.diskCache
        val big = "x".repeat(5 * 1024 * 1024)
        for (key in listOf("v_a", "v_b", "v_c", "v_d")) cache.put(key, big)
        assertEquals(4 * (2 * big.length + 40), cache.size())
        cache.get("v_a")
        // a fifth passes 50 MiB by 200 bytes: v_b, used least recently, goes
        cache.put("v_e", big)
        assertNull(cache.get("v_b"))
        assertEquals(big, cache.get("v_a"))
        assertEquals(4, cache.snapshot().size)
        cache.evictAll()
    }
}
