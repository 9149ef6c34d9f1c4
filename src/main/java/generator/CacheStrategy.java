package generator;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategy; isCacheable is its isDataCacheable. */
public abstract class CacheStrategy extends DiskCacheStrategy {
    public final boolean isCacheable(DataSource dataSource) {
        return isDataCacheable(dataSource);
    }
}
