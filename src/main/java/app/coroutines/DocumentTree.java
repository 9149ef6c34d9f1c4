package app.coroutines;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** The children of a picked folder as DocumentRefs. */
public final class DocumentTree {
    /** The children of {@code tree} that {@code filter} accepts; null when the folder cannot be read. */
    public static ArrayList listChildren(DocumentRef tree, Function1 filter) {
        DocumentFile dir = tree.toDocumentFile();
        if (dir == null) {
            // not a document uri: toString gives its path
            dir = DocumentFile.fromFile(new File(tree.toString()));
        }
        DocumentFile[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        ArrayList list = new ArrayList();
        for (DocumentFile file : files) {
            String name = file.getName();
            DocumentRef ref = new DocumentRef(name == null ? "" : name, file.isDirectory(), file.lastModified(),
                    file.length(), file.getUri());
            if (filter == null || Boolean.TRUE.equals(filter.invoke(ref))) {
                list.add(ref);
            }
        }
        return list;
    }
}
