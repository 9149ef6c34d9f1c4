package app.coroutines;

/** Opens the key-value cache (DiskCacheFactory.open) under the name these lines call. */
public final class CacheCompanion {
    public static KeyValueCache get(int defaults) {
        return new KeyValueCache(DiskCacheFactory.open(defaults));
    }
}
