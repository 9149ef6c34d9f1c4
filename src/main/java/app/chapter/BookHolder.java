package app.chapter;

import uv.pn.tn.data.entities.Book;

/** What holds the book being read (the reader), or null where there is none. */
public interface BookHolder {
    Book getBook();
}
