package app.coroutine;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import uv.pn.tn.data.ApplicationHolder;
import uv.pn.tn.data.entities.Book;

/** A local book's file, read into memory by load. */
public abstract class BookFileCache {
    public Book book;
    public byte[] bytes;

    /** Reads the book's file, whose url is a content uri or a path; force reads it again. */
    public void load(boolean force) {
        if (bytes != null && !force) {
            return;
        }
        Uri uri = Uri.parse(book.getBookUrl());
        try (InputStream in = "content".equals(uri.getScheme())
                ? ApplicationHolder.getContext().getContentResolver().openInputStream(uri)
                : new FileInputStream(uri.getPath())) {
            bytes = in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
