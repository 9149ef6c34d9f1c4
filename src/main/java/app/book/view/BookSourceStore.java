package app.book.view;

import library.storage.local.data.entities.BookSource;
import typeref.TypeCapture;

// Keeps the BookSource type argument available at runtime.
public final class BookSourceStore extends TypeCapture<BookSource> {}
