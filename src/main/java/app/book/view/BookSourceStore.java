package app.book.view;

import library.storage.local.data.entities.BookSource;
import com.google.gson.reflect.TypeToken;

// Keeps the BookSource type argument available at runtime.
public final class BookSourceStore extends TypeToken<BookSource> {}
