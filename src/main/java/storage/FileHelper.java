package storage;

import java.io.File;
import java.io.IOException;

/** Files under a root directory, made with their parent directories when missing. */
public final class FileHelper {
    public static final FileHelper instance = new FileHelper();

    /** The last name is the file, the ones before it are subdirectories of root. */
    public File createFile(File root, String... names) throws IOException {
        File file = root;
        for (String name : names) file = new File(file, name);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        if (!file.exists()) file.createNewFile();
        return file;
    }
}
