package app.book.view;

import java.util.ArrayList;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.adapters.BookDaoImpl;
import app.adapters.BookDaoQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.Book;

/**
 * A book DAO call with two arguments: kind 10 runs the given "in (...)" query with the names
 * bound and reads the books; kind 9 replaces the old book (second argument) with the new one
 * (first argument).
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
            dao.deleteAdapter.handle(conn, second);
            dao.insertAdapter.insert(conn, (Book) first);
            return Unit.INSTANCE;
        }
        SQLiteStatement statement = conn.prepare((String) first);
        try {
            String[] names = (String[]) second;
            for (int i = 0; i < names.length; i++) {
                statement.bindText(i + 1, names[i]);
            }
            ArrayList<Book> books = new ArrayList<>();
            while (statement.step()) {
                books.add(BookDaoQuery.readBook(statement));
            }
            return books;
        } finally {
            statement.close();
        }
    }
}
