/*
 * Looks up a single book source row by its exact name on the given connection and maps it through
 * the DAO's converters, returning null when no row matches.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * One book source by its name, or null.
 */
public final class BookSourceKeyQuery implements Function1<Object, Object> {
    public final BookSourceDaoImpl dao;
    public final String key;
    public final int kind;

    public BookSourceKeyQuery(BookSourceDaoImpl dao, String key, int kind) {
        this.dao = dao;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // A new statement is prepared on every call and is closed in the finally block, even when
        // binding or reading throws.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("select * from book_sources where bookSourceName = ? limit 1");
        try {
            statement.bindText(1, key);
            // With limit 1, a duplicated name yields only the first row SQLite steps to, and a
            // false step means there was no match.
            return statement.step() ? BookDaoQuery.readSource(statement, dao.converters) : null;
        } finally {
            statement.close();
        }
    }
}
