/*
 * Checks ShareJsCache.diskCache: a plain value is read back as stored, while a value prefixed with
 * a millisecond timestamp, a dash and a lifetime is read back without the prefix while fresh and
 * as null once the lifetime has passed. remove is expected to make a later get return null.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.coroutines.DiskCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareJsCacheTest {
    @Test
    public void entriesAreReadBackUntilRemovedOrExpired() {
        DiskCache cache = ShareJsCache.diskCache;
        cache.put("lib", "var shared = 1;");
        assertEquals("var shared = 1;", cache.get("lib"));

        long now = System.currentTimeMillis();
        cache.put("fresh", now + "-60 var kept = 2;");
        // Stamped 120000 ms ago with a lifetime of 60, so get treats it as expired and returns
        // null, while the entry stamped now with the same lifetime is kept.
        cache.put("stale", (now - 120_000) + "-60 var gone = 3;");
        assertEquals("var kept = 2;", cache.get("fresh"));
        assertNull(cache.get("stale"));

        cache.remove("lib");
        assertNull(cache.get("lib"));
    }
}
