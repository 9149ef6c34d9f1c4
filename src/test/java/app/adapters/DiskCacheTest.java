/*
 * Exercises the size-bounded file cache. Files are made at fixed lengths and modification times,
 * and the cache counts them in a background startup scan. Adding a file that pushes the total over
 * the budget then deletes the least recently modified files. The tests read the cache's counters
 * directly, cast to their atomic types.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

public class DiskCacheTest {
    /**
     * Sets the file's length without writing data, and its modification time, which the cache uses
     * as recency; returns the file so a call can be used inline.
     */
    private static File sized(File file, long length, long lastModified) throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(length);
        }
        file.setLastModified(lastModified);
        return file;
    }

    @Test
    public void addingPastTheBudgetDeletesTheLeastRecentlyUsedFile() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        long now = System.currentTimeMillis();
        File old = sized(new File(dir, "old"), 30_000_000L, now - 20_000);
        File recent = sized(new File(dir, "recent"), 10_000_000L, now - 10_000);

        // Construction starts the scan, so the loop below polls up to 200 times at 10 ms, about
        // two seconds, until both files are counted.
        DiskCache cache = new DiskCache(dir);
        // the startup scan counts the files already in the directory
        for (int i = 0; i < 200 && ((AtomicInteger) cache.fileCount).get() != 2; i++) {
            Thread.sleep(10);
        }
        // The scan finds 30 000 000 + 10 000 000 bytes.
        assertEquals(40_000_000L, ((AtomicLong) cache.totalSize).get());

        File added = sized(cache.fileFor("chapter"), 20_000_000L, now);
        // 40 MB plus 20 MB makes 60 MB. Dropping the oldest file, old at 30 MB, leaves 30 MB, and
        // both recent and the new file are kept.
        cache.addFile(added);

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertEquals(30_000_000L, ((AtomicLong) cache.totalSize).get());
        // touchFile resolves the key to the same file that fileFor gave.
        assertEquals(added, cache.touchFile("chapter"));
    }

    @Test(timeout = 10_000)
    public void aFileLargerThanTheBudgetEvictsTheOthersAndIsKept() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        File old = sized(new File(dir, "old"), 10_000_000L, System.currentTimeMillis() - 10_000);
        DiskCache cache = new DiskCache(dir);
        for (int i = 0; i < 200 && ((AtomicInteger) cache.fileCount).get() != 1; i++) {
            Thread.sleep(10);
        }

        File added = sized(cache.fileFor("big"), 60_000_000L, System.currentTimeMillis());
        // The new 60 MB file alone exceeds the budget, yet old is the one removed, and the total
        // equals the new file's size.
        cache.addFile(added);

        assertFalse(old.exists());
        assertEquals(60_000_000L, ((AtomicLong) cache.totalSize).get());
    }
}
