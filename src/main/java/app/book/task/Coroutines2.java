package app.book.task;

import java.io.File;

import app.reader.model.StorageRoot;

/** Paths of the cache coroutine: a name under a storage root, made as a folder. */
final class Coroutines2 {
    static final class Storage {
        static String resolve(StorageRoot root, String name) {
            return new File(application.ApplicationHolder.getApplication().getExternalCacheDir(), name).getPath();
        }

        static File ensureDirectory(String path) {
            File dir = new File(path);
            dir.mkdirs();
            return dir;
        }
    }
}
