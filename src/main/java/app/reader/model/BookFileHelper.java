package app.reader.model;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.HashMap;

import uv.pn.tn.data.ApplicationHolder;
import uv.pn.tn.data.entities.Book;

/** Tells whether a local book's file changed, by its last-modified time. */
public final class BookFileHelper {
    private static final HashMap<String, Long> modified = new HashMap<>();

    /** Whether the file was modified since the last time this was asked for the book; the first time it was not. */
    public static synchronized boolean hasChanged(Book book) {
        Uri uri = Uri.parse(book.getBookUrl());
        long time = "content".equals(uri.getScheme())
                ? DocumentFile.fromSingleUri(ApplicationHolder.getContext(), uri).lastModified()
                : new File(uri.getPath()).lastModified();
        Long before = modified.put(book.getBookUrl(), time);
        return before != null && before != time;
    }
}
