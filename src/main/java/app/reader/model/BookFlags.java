package app.reader.model;

import uv.pn.tn.data.entities.Book;

/** The type bits of a book. */
public final class BookFlags {
    private BookFlags() {
    }

    /** Adds the type bits of flag to the book's type. */
    public static void update(Book book, int flag) {
        book.setType(book.getType() | flag);
    }
}
