package storage;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import androidx.documentfile.provider.DocumentFile;

import application.ApplicationHolder;

/** Text files in a document tree, such as crash logs in the backup location. */
public final class LogFiles {
    /** The file named fileName in the subdirectories subDirs of root, each made when missing. */
    public static DocumentFile create(DocumentFile root, String fileName, String... subDirs) {
        DocumentFile dir = root;
        for (String sub : subDirs) {
            DocumentFile child = dir.findFile(sub);
            dir = child != null ? child : dir.createDirectory(sub);
        }
        DocumentFile file = dir.findFile(fileName);
        return file != null ? file : dir.createFile("", fileName);
    }

    public static void write(DocumentFile file, String text) throws IOException {
        try (OutputStream out = ApplicationHolder.get().getContentResolver().openOutputStream(file.getUri())) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
