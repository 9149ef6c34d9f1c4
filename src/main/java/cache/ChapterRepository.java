package cache;

import androidx.collection.LruCache;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** The entries of an androidx LruCache: map reads as the cache's snapshot, taken at each call. */
public final class ChapterRepository {
    public final Map map;

    public ChapterRepository(LruCache cache) {
        this.map = new AbstractMap() {
            @Override
            public Set entrySet() {
                return cache.snapshot().entrySet();
            }
        };
    }
}
