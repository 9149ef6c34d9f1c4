/*
 * Holds two caches created once at class load: a disk cache in the "shareJs" folder of the app
 * cache directory and a memory cache built with 16.
 */
package app.reader;

import application.ApplicationHolder;
import memory.MemoryCache;
import app.coroutines.DiskCache;
import java.io.File;

public abstract class ShareJsCache {

    /**
     * Runs at class load, so ApplicationHolder.get() must already return a context by then.
     */
    public static final DiskCache diskCache = DiskCache.log.create(new File(ApplicationHolder.get().getCacheDir(), "shareJs"));
    public static final MemoryCache memoryCache = new MemoryCache(16);

}
