package app.fetch;

import androidx.collection.LruCache;

public abstract class CacheConfig {
    public static final LruCache memoryCache;
    public static final SizedCacheEntryWeigher diskCache;

    static {
        memoryCache = new LruCache(4);
        // 50 MiB
        diskCache = new SizedCacheEntryWeigher(52428800, 0);
    }
}
