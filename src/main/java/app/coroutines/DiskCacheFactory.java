package app.coroutines;

import java.io.File;

import application.ApplicationHolder;

/** DiskCache's companion under the name these callers import. */
public class DiskCacheFactory {
    /** The app's key-value cache; defaults is the call's default-argument mask (all defaulted). */
    public static DiskCache open(int defaults) {
        return DiskCache.log.create(new File(ApplicationHolder.get().getCacheDir(), "keyValues"));
    }
}
