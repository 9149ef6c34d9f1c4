package app.data.repo;

import com.google.gson.reflect.TypeToken;

import uv.pn.tn.data.entities.Book;

/**
 * 小说
 */
public final class BookListRepo extends TypeToken<Book> { }
