package app.fetch;

public abstract class CacheConfig {
    public static final OoloOOoIIo1o.l1lIlIl_2 memoryCache;
    public static final SizedCacheEntryWeigher diskCache;

    static {
        memoryCache = new OoloOOoIIo1o.l1lIlIl_2(4);
        // 50 MiB
        diskCache = new SizedCacheEntryWeigher(52428800, 0);
    }
}
