/*
 * A connection function that applies one kind of write to an array of books through the DAO's Room
 * adapters, chosen by op, and then returns null.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.Book;

/**
 * Writes books through the book DAO's adapters: op 2 inserts, 0 updates, 1 deletes.
 */
public final class ReplaceRuleViewModel implements Function1<Object, Object> {
    public final BookDaoImpl dao;
    public final Book[] books;
    public final int op;

    public ReplaceRuleViewModel(BookDaoImpl dao, Book[] books, int op) {
        this.dao = dao;
        this.books = books;
        this.op = op;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        // Any op other than 2 and 0 falls to the default branch, so an unexpected op deletes the
        // books instead of failing.
        switch (op) {
            case 2:
                dao.insertAdapter.insert(conn, books);
                break;
            case 0:
                // handleMultiple binds and runs the adapter's statement once for each book in the
                // array.
                dao.updateAdapter.handleMultiple(conn, books);
                break;
            default:
                dao.deleteAdapter.handleMultiple(conn, books);
                break;
        }
        return null;
    }
}
