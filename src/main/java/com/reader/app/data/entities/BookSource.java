package com.reader.app.data.entities;

/** The book source entity (uv.pn.tn.data.entities.BookSource) under the name these callers import. */
public interface BookSource {
    String getBookSourceUrl();
}
