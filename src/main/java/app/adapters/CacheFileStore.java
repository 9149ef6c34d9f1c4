package app.adapters;

import java.io.File;

/** The size-limited file store of a cache directory (DiskCache's File constructor) under the name the cache imports. */
public final class CacheFileStore {
    public final DiskCache files;

    public CacheFileStore(File dir) {
        files = new DiskCache(dir);
    }

    public File touchFile(String key) { return files.touchFile(key); }

    public File fileFor(String key) { return files.fileFor(key); }

    public void addFile(File file) { files.addFile(file); }
}
