package reader;

import app.chapter.BookHolder;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.SearchBook;

/** The screen that holds the book being read, as the change-source dialog sees it. */
public interface CurrentBookHolder extends BookHolder {
    default Book currentBook() {
        return getBook();
    }

    /** Moves the book to the source of [searchBook]. */
    void changeTo(SearchBook searchBook);

    /** Opens chapter index of the book in the reader at position (a character offset). */
    void openChapter(int index, int position);
}
