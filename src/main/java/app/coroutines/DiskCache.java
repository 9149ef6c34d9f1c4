package app.coroutines;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class DiskCache {
    public app.adapters.DiskCache diskCache;

    /**
     * If anything here throws, diskCache stays null. Then get returns null and put and remove do
     * nothing.
     */
    public DiskCache(File dir) {
        try {
            // A failed mkdirs is only logged; the store is still created.
            if (!dir.exists() && !dir.mkdirs()) {
                ReplaceRuleViewModel.logWarning(DiskCache.class.getName(), "can't make dirs in %s" + dir.getAbsolutePath());
            }
            this.diskCache = new app.adapters.DiskCache(dir);
        } catch (Exception e) {
        }
    }

    public final String get(String str) {
        if (this.diskCache == null) {
            return null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        app.adapters.DiskCache diskCache = this.diskCache;
        File fileTouchFile = diskCache.touchFile(str);
        if (fileTouchFile.exists()) {
            try {
                // The read call declares no checked exception; this keeps the IOException handler legal
                if (false) {
                    throw (IOException) null;
                }
                String content = kotlin.io.FilesKt.readText(fileTouchFile, kotlin.text.Charsets.UTF_8);
                byte[] bytes = content.getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // An expired entry is deleted on read and counts as a miss.
                if (CacheEntryFormat.isExpired(bytes)) {
                    remove(str);
                } else {
                    // The caller gets the content without its header.
                    return CacheEntryFormat.stripHeader(content);
                }
            } catch (IOException unused) {
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * The value is written as given, so any header that get checks must already be part of it.
     * Write errors are swallowed.
     */
    public final void put(String str, String str2) {
        if (this.diskCache == null) {
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "value");
        app.adapters.DiskCache diskCache = this.diskCache;
        try {
            File fileFileFor = diskCache.fileFor(str);
            kotlin.io.FilesKt.writeText(fileFileFor, str2, kotlin.text.Charsets.UTF_8);
            diskCache.addFile(fileFileFor);
        } catch (Exception unused) {
        }
    }

    public final void remove(String str) {
        if (this.diskCache == null) {
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        // The result of delete is ignored, so removing a missing key does nothing.
        this.diskCache.touchFile(str).delete();
    }

    public static final ReplaceRuleViewModel log = new ReplaceRuleViewModel();

    public static final HashMap instances = new HashMap<>();
}
