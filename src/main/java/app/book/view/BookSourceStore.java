package app.book.view;

import uv.pn.tn.data.entities.BookSource;
import com.google.gson.reflect.TypeToken;

// Keeps the BookSource type argument available at runtime.
public final class BookSourceStore extends TypeToken<BookSource> {}
