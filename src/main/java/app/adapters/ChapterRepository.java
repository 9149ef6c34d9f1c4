/*
 * The book DAO's contract: inserts, updates, deletes, and lookups by id, url, name, author or
 * recency. It also provides flows of one book, of all books and of table changes. The default
 * methods are extra names that forward to getBookByUrl, getLatestBook or getBookFlowById, so an
 * implementation writes only the abstract methods.
 */
package app.adapters;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import uv.pn.tn.data.entities.Book;

/**
 * The book DAO; BookDaoImpl is its implementation.
 */
public interface ChapterRepository {
    void insertBooks(Book... books);

    /**
     * Returns a FlowBridge rather than a plain Flow, and the flowById and getBookFlow aliases
     * return the same object this does.
     */
    FlowBridge getBookFlowById(long id);

    Flow getAllBooksFlow();

    List<Book> getBooksByNames(String... names);

    boolean existsByName(String name);

    Book getBookByName(String name);

    List<Book> getAllBooks();

    int getBookCount();

    void updateBooks(Book... books);

    void deleteBooks(Book... books);

    Book getBookByUrl(String url);

    /**
     * Takes the new book first and the old book second.
     */
    void replaceBook(Book newBook, Book oldBook);

    Book getLatestBook();

    Book getBookByNameAndAuthor(String name, String author);

    /** The tables' change flow of the database this DAO runs on; emits the changed table names. */
    Flow observeByKeys(String[] tables, boolean emitInitialState);

    default Book getBook(String url) {
        return getBookByUrl(url);
    }

    default Book getLastBook() {
        return getLatestBook();
    }

    default Book getLastReadBook() {
        return getLatestBook();
    }

    default FlowBridge flowById(long id) {
        return getBookFlowById(id);
    }

    default FlowBridge getBookFlow(long id) {
        return getBookFlowById(id);
    }
}
