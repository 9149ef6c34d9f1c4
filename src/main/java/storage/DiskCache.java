package storage;

import androidx.collection.LruCache;

import cache.ChapterRepository;

/**
 * androidx's LruCache under the name the cache-clearing lines use. store is its entry map, and
 * lock the monitor a copy of the entries is taken under.
 */
public class DiskCache extends LruCache {
    public final Object lock = this;
    public final ChapterRepository store = new ChapterRepository(this);

    public DiskCache(int maxSize) {
        super(maxSize);
    }
}
