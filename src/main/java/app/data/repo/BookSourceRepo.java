package app.data.repo;

import reflect.TypeReference;

import uv.pn.tn.data.entities.BookSource;

/**
 * 书源
 */
public final class BookSourceRepo extends TypeReference<BookSource> { }
