package coroutines;

import java.io.File;

/** Kotlin's File.resolve under the name these lines call. */
public final class FileHelper {
    private FileHelper() {
    }

    public static File child(File dir, String name) {
        return kotlin.io.FilesKt.resolve(dir, name);
    }
}
