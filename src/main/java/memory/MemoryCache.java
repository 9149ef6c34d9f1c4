package memory;

import android.util.LruCache;

/** Android's LruCache of objects by key, holding at most maxSize entries. */
public class MemoryCache extends LruCache<String, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
