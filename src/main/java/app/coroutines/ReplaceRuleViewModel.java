/*
 * Hands out one DiskCache for each directory and process, kept in the shared DiskCache.instances
 * map, and writes warnings to the Android log.
 */
package app.coroutines;

import android.os.Process;
import android.util.Log;

import java.io.File;

/** DiskCache's companion: one cache a directory and process, and the cache's warning log. */
public final class ReplaceRuleViewModel extends DiskCacheFactory {
    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public DiskCache create(File dir) {
        // The key joins the absolute path and the process id, e.g. /data/cache/keyValues with pid
        // 1234 gives /data/cache/keyValues1234.
        String key = dir.getAbsoluteFile().toString() + Process.myPid();
        // Holding the map's lock makes look-up and insert one step, so two threads calling create
        // for the same folder get the same cache.
        synchronized (DiskCache.instances) {
            DiskCache cache = (DiskCache) DiskCache.instances.get(key);
            if (cache == null) {
                cache = new DiskCache(dir);
                DiskCache.instances.put(key, cache);
            }
            return cache;
        }
    }
}
