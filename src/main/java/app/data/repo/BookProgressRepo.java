package app.data.repo;

import com.google.gson.reflect.TypeToken;

import uv.pn.tn.data.entities.BookProgress;

/**
 * 进度
 */
public final class BookProgressRepo extends TypeToken<BookProgress> { }
