/*
 * Shares a four-entry in-memory LRU cache and a disk cache weighed by text length.
 */
package app.fetch;

public abstract class CacheConfig {
    public static final androidx.collection.LruCache memoryCache;
    public static final SizedCacheEntryWeigher diskCache;

    static {
        memoryCache = new androidx.collection.LruCache(4);
        // 50 MiB
        diskCache = new SizedCacheEntryWeigher(52428800, 0);
    }
}
