/*
 * Keeps a directory of cached files under a 50,000,000-byte budget, evicting the least recently
 * used file first. The four fields are untyped, and their meaning depends on the constructor. The
 * eviction and file methods work only after the File constructor, which stores the directory, an
 * AtomicLong byte total, an AtomicInteger file count and a synchronized map from each file to its
 * last-use time in milliseconds. addFile calls evictOldest until a new file fits, then stamps its
 * use time.
 */
package app.adapters;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import uv.pn.tn.data.AppDatabase;

public final class DiskCache {
    public final Object owner;
    public final Object totalSize;
    public final Object fileCount;
    public final Object lastUsageDates;

    public DiskCache(AppDatabase owner) {
        this.owner = owner;
        totalSize = new BookmarkWriter(13);
        fileCount = new BookmarkDao(13);
        lastUsageDates = new BookmarkDao(14);
    }

    /**
     * Returns the deleted file's byte length so the caller can subtract it from the total; returns
     * 0 when the map is empty, no file is picked, or any exception occurs.
     */
    public long evictOldest() {
        try {
            if (((Map)lastUsageDates).isEmpty()) {
                return 0L;
            }
            Set entries = ((Map)lastUsageDates).entrySet();
            Map map = (Map)lastUsageDates;
            Kotlin.Preconditions.checkNotNullExpressionValue(map, "lastUsageDates");
            File file;
            // Iteration runs under the map's own lock, as Collections.synchronizedMap requires. On
            // a tie the entry seen first is kept, because an equal time hits the continue: times
            // 5, 3, 3 pick the first file stamped 3.
            synchronized (map) {
                Iterator iterator = entries.iterator();
                file = null;
                Number number = null;
                // pick the file with the oldest usage time
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    File file2 = (File)entry.getKey();
                    Long value = (Long)entry.getValue();
                    if (file != null) {
                        long longValue = value;
                        Kotlin.Preconditions.checkNotNull(number);
                        if (longValue >= number.longValue()) {
                            continue;
                        }
                    }
                    number = value;
                    file = file2;
                }
            }
            if (file != null) {
                // The length is read before the delete, since a file that no longer exists reports
                // 0.
                long length = file.length();
                file.delete();
                ((Map)lastUsageDates).remove(file);
                return length;
            }
            return 0L;
        } catch (Exception unused) {
            return 0L;
        }
    }

    public void addFile(File file) {
        AtomicLong atomicLong = (AtomicLong)totalSize;
        AtomicInteger atomicInteger = (AtomicInteger)fileCount;
        try {
            int i = atomicInteger.get();
            while (i + 1 > Integer.MAX_VALUE) {
                atomicLong.addAndGet(-evictOldest());
                i = atomicInteger.addAndGet(-1);
            }
            atomicInteger.addAndGet(1);
            long j = file.length();
            long j2 = atomicLong.get();
            // Evicts until the new file fits the 50,000,000-byte budget or nothing is left to
            // evict. For example, 49,000,000 held plus a 2,000,000 file evicts until at most
            // 48,000,000 remain.
            while (j2 + j > 50000000L) {
                // The loop stops once nothing is left to evict, so a single file larger than the
                // budget is still added and the total can exceed 50,000,000.
                if (((Map)lastUsageDates).isEmpty()) {
                    break;
                }
                j2 = atomicLong.addAndGet(-evictOldest());
            }
            atomicLong.addAndGet(j);
            long currentTimeMillis = System.currentTimeMillis();
            // The file's modification time and its map entry get the same timestamp; a file
            // already in the map keeps a single entry with its time replaced.
            file.setLastModified(currentTimeMillis);
            Map map = (Map)lastUsageDates;
            Kotlin.Preconditions.checkNotNullExpressionValue(map, "lastUsageDates");
            map.put(file, currentTimeMillis);
        } catch (Exception unused) {
        }
    }

    public File fileFor(String str) {
        Kotlin.Preconditions.checkNotNullParameter(str, "key");
        // The file name is the decimal hashCode of the key, so key "a" gives file "97". Keys with
        // equal hash codes share one file, and a negative hash code gives a name starting with a
        // minus sign.
        return new File((File)owner, "" + str.hashCode());
    }

    public File touchFile(String str) {
        Kotlin.Preconditions.checkNotNullParameter(str, "key");
        File fileFor = fileFor(str);
        long currentTimeMillis = System.currentTimeMillis();
         // Only the use time changes here; the byte total and the file count stay as they are.
         fileFor.setLastModified(currentTimeMillis);
        Map map = (Map)lastUsageDates;
        Kotlin.Preconditions.checkNotNullExpressionValue(map, "lastUsageDates");
        map.put(fileFor, currentTimeMillis);
        return fileFor;
    }

    public DiskCache() {
        owner = new ArrayList<>();
        totalSize = new ArrayList<>();
        fileCount = new ArrayList<>();
        lastUsageDates = defaults.DefaultValue.INSTANCE;
    }

    public DiskCache(settings.Options options, RequestHandler handler, RequestListener listener, RequestTracker tracker) {
        settings.ResolvedOptions resolved;
        if (options != null) {
            resolved = settings.ResolvedOptions.from(options);
        } else {
            settings.ResolvedOptionsCompanion companion = settings.ResolvedOptions.Companion;
            // A null options falls back to the shared default; otherwise resolved options are
            // built from the given ones.
            resolved = settings.Options.DEFAULT;
        }
        owner = resolved;
        totalSize = handler;
        fileCount = listener;
        lastUsageDates = tracker;
    }

    public DiskCache(File owner) {
        this.owner = owner;
        totalSize = new AtomicLong();
        fileCount = new AtomicInteger();
        lastUsageDates = Collections.synchronizedMap(new HashMap<>());
        new Thread(new tasks.TaskRunnable(this, 14)).start();
    }
}
