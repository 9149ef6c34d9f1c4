/*
 * Resolves a child name against a directory with Kotlin's File.resolve, through one shared
 * instance.
 */
package app.coroutines;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileHelper {
    public static final FileHelper INSTANCE = new FileHelper();

    public File resolve(File dir, String name) { return FilesKt.resolve(dir, name); }
}
