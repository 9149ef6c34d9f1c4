package app.chapter;

import uv.pn.tn.data.entities.SearchBook;

/** The change-source dialog as its list's actions see it. */
public interface BookController {
    BookRepository getLoader();

    /** The book URL of the source the book is read from now. */
    String getCurrentBookUrl();

    /** What holds the book being read, or null. */
    BookHolder getBookHolder();

    /** Moves the book to the source of [searchBook]. */
    void changeTo(SearchBook searchBook);
}
