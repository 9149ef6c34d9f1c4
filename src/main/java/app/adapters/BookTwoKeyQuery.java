/*
 * Fetches the first book whose name and author both equal the given strings and maps it with
 * BookDaoQuery.readBook. It returns null when step finds no row.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * One book by name and author, or null.
 */
public final class BookTwoKeyQuery implements Function1<Object, Object> {
    public final BookDaoImpl dao;
    public final String name;
    public final String author;
    public final int kind;

    public BookTwoKeyQuery(BookDaoImpl dao, String name, String author, int kind) {
        this.dao = dao;
        this.name = name;
        this.author = author;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("select * from books where name = ? and author = ? limit 1");
        try {
            // Binds in SQL order, name as parameter 1 and author as parameter 2; swapping them
            // would search for the author's text in the name column.
            statement.bindText(1, name);
            statement.bindText(2, author);
            return statement.step() ? BookDaoQuery.readBook(statement) : null;
        } finally {
            // Closing the statement in finally leaves no statement open on the connection if
            // readBook throws.
            statement.close();
        }
    }
}
