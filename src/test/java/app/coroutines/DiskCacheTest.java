/*
 * Fills a cache directory with one large file, waits until DiskCache has counted it, and makes a
 * lookup that misses. It then runs a put on its own thread and fails if that put is still running
 * after 20 s. The put must remove the large file and write the new entry under the key's hash
 * code.
 */
package app.coroutines;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Test
    public void aLookupOfAKeyNeverStoredDoesNotStopAPutOverTheBudget() throws Exception {
        File dir = Files.createTempDirectory("keyValues").toFile();
        File held = new File(dir, "held");
        try (RandomAccessFile file = new RandomAccessFile(held, "rw")) {
            file.setLength(49_999_990L);
        }
        held.setLastModified(System.currentTimeMillis() + 86_400_000L);
        DiskCache cache = new DiskCache(dir);
        while (((AtomicLong) cache.diskCache.files.totalSize).get() == 0) Thread.sleep(5);
        assertNull(cache.get("never stored"));
        Thread put = new Thread(() -> cache.put("b", "x".repeat(100)));
        put.start();
        put.join(20_000);
        assertFalse("the put over the budget never returned", put.isAlive());
        assertFalse(held.exists());
        assertTrue(new File(dir, "" + "b".hashCode()).exists());
    }
}
