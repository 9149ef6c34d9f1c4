package app.book.view;

import uv.pn.tn.data.entities.BookSource;
import typeref.TypeCapture;

// Keeps the BookSource type argument available at runtime.
public final class BookSourceStore extends TypeCapture<BookSource> {}
