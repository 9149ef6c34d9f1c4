package app.data.repo;

import reflect.TypeReference;

import uv.pn.tn.data.entities.Book;

/**
 * 小说
 */
public final class BookRepo extends TypeReference<Book> { }
