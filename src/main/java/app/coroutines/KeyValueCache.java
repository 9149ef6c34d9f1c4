package app.coroutines;

/** The key-value disk cache (DiskCache, final there) under the name these lines import. */
public final class KeyValueCache {
    public static final CacheCompanion Companion = new CacheCompanion();

    public final DiskCache cache;

    public KeyValueCache(DiskCache cache) {
        this.cache = cache;
    }

    public void put(String key, String value) {
        cache.put(key, value);
    }
}
