package app.coroutines;

import java.io.File;
import java.io.IOException;

/** File helpers by path. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file or folder at path, with what it holds. */
    public static void deleteFile(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** The file at path, made with its folders when it does not exist. */
    public static File createFile(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            file.createNewFile();
        }
        return file;
    }
}
