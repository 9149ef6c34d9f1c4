package generator;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.lIolI11Ooo1_2;

import model.LoadEntry;

/**
 * Loads from the source: the load in progress, the callback told of its result, the key it was
 * asked for, and the data kept for the disk cache.
 */
public class LoadGenerator {
    public LoadEntry currentLoad;
    public lIolI11Ooo1_2 callback;
    public Key originalKey;
    public Object dataToCache;
    public final Helper helper = new Helper();

    /** What the load is decoded with: here, the disk cache strategy. */
    public static class Helper {
        public CacheStrategy cacheStrategy;
    }
}
