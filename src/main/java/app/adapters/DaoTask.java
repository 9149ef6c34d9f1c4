package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.Book;

/**
 * Book DAO work on a connection. Kind 10 runs the given query, binding the names to its
 * placeholders in order, and reads the books. Kind 9 replaces a book: it deletes the old row and
 * inserts the new one, in the caller's transaction.
 */
public final class DaoTask implements Function1<Object, Object> {
    public final int kind;
    public final BookDaoImpl dao;
    public final Object first;
    public final Object second;

    public DaoTask(int kind, BookDaoImpl dao, Object first, Object second) {
        this.kind = kind;
        this.dao = dao;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        if (kind == 9) {
            dao.statement.handle(conn, second);
            dao.insertAdapter.insert(conn, (Book) first);
            return Unit.INSTANCE;
        }
        SQLiteStatement statement = conn.prepare((String) first);
        try {
            String[] names = (String[]) second;
            for (int i = 0; i < names.length; i++) {
                statement.bindText(i + 1, names[i]);
            }
            List<Book> books = new ArrayList<>();
            while (statement.step()) {
                books.add(BookDaoQuery.readBook(statement));
            }
            return books;
        } finally {
            statement.close();
        }
    }
}
