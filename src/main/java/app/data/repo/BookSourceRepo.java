package app.data.repo;

import com.google.gson.reflect.TypeToken;

import uv.pn.tn.data.entities.BookSource;

/**
 * 书源
 */
public final class BookSourceRepo extends TypeToken<BookSource> { }
