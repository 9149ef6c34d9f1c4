package com.reader.app.data.entities;

/** The chapter entity (uv.pn.tn.data.entities.BookChapter) under the name these callers import. */
public interface BookChapter {
    int getIndex();
}
