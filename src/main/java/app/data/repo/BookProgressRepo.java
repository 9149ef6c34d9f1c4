package app.data.repo;

import reflect.TypeReference;

import uv.pn.tn.data.entities.BookProgress;

/**
 * 进度
 */
public final class BookProgressRepo extends TypeReference<BookProgress> { }
