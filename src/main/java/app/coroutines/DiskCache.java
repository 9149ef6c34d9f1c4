/*
 * Stores text entries as files in one directory through a CacheFileStore, keyed by string. Reading
 * checks the stored bytes for expiry and deletes expired entries. Writing registers the file with
 * the store. If setting up the store throws, diskCache stays null, and every operation then does
 * nothing and returns null or nothing.
 */
package app.coroutines;

import app.adapters.CacheFileStore;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class DiskCache {
    /**
     * This is null when construction failed, and each method checks it before use.
     */
    public CacheFileStore diskCache;

    public DiskCache(File dir) {
        try {
            // A failed mkdirs is only logged, and the store is still created on the directory.
            if (!dir.exists() && !dir.mkdirs()) {
                ReplaceRuleViewModel.logWarning(DiskCache.class.getName(), "can't make dirs in " + dir.getAbsolutePath());
            }
            this.diskCache = new CacheFileStore(dir);
        } catch (Exception e) {
        }
    }

    public final String get(String str) {
        if (this.diskCache == null) {
            return null;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        CacheFileStore diskCache = this.diskCache;
        File fileTouchFile = diskCache.touchFile(str);
        if (fileTouchFile.exists()) {
            try {
                // The read call declares no checked exception; this keeps the IOException handler legal
                if (false) {
                    throw (IOException) null;
                }
                String content = FilesKt.readText(fileTouchFile, Charsets.UTF_8);
                byte[] bytes = content.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // An expired entry is deleted during the read, and the method then falls through
                // to return null.
                if (CacheEntryFormat.isExpired(bytes)) {
                    remove(str);
                } else {
                    // A live entry is returned with its header removed by CacheEntryFormat.
                    return CacheEntryFormat.stripHeader(content);
                }
            } catch (IOException unused) {
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /** The text stored under key, or null. */
    public final String readString(String key) {
        return get(key);
    }

    /**
     * Writes the value as the whole file content in UTF-8, replacing any earlier value under the
     * key, then registers the file with the store. Any exception during the write is ignored
     * silently.
     */
    public final void put(String str, String str2) {
        if (this.diskCache == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        CacheFileStore diskCache = this.diskCache;
        try {
            File fileFileFor = diskCache.fileFor(str);
            FilesKt.writeText(fileFileFor, str2, Charsets.UTF_8);
            diskCache.addFile(fileFileFor);
        } catch (Exception unused) {
        }
    }

    public final void remove(String str) {
        if (this.diskCache == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        // Deletes the file the store maps the key to. A missing file raises no error, because
        // File.delete just returns false.
        this.diskCache.touchFile(str).delete();
    }

    public static final ReplaceRuleViewModel log = new ReplaceRuleViewModel();

    public static final HashMap instances = new HashMap<>();

    public static final CacheFactory Companion = new CacheFactory();
}
