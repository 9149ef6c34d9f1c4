package app.coroutines;

/** DiskCache's companion (DiskCacheFactory) under the name these callers import. */
public class CacheFactory extends DiskCacheFactory {
    /** The app's key-value cache; defaults is the call's default-argument mask. */
    public static DiskCache get(int defaults) {
        return open(defaults);
    }
}
