/*
 * Lists the files in a disk cache's directory, sums their lengths, counts them and records each
 * file's last-modified time as its usage date. The cache's size and count are replaced only after
 * the loop ends, and any exception leaves them as they were.
 */
package tasks;

import app.adapters.DiskCache;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Background job of its target; kind 14 seeds a disk cache's totals and usage dates from the files already in its directory. */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        DiskCache diskCache = (DiskCache) target;
        try {
            // listFiles gives null when owner is not a readable directory, and then nothing is
            // updated.
            File[] files = ((File) diskCache.owner).listFiles();
            if (files != null) {
                // Totals build up in locals so each counter is set once. For example, files of 100
                // and 250 bytes give totalBytes 350 and fileCount 2.
                long totalBytes = 0;
                int fileCount = 0;
                for (File f : files) {
                    totalBytes += f.length();
                    fileCount++;
                    Map<File, Long> usageDates = (Map<File, Long>) diskCache.lastUsageDates;
                    // A file already in the map has its date overwritten.
                    usageDates.put(f, Long.valueOf(f.lastModified()));
                }
                ((AtomicLong) diskCache.totalSize).set(totalBytes);
                ((AtomicInteger) diskCache.fileCount).set(fileCount);
            }
        } catch (Exception ignored) {
        }
    }
}
