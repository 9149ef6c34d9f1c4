/*
 * Fetches one book on a connection by name for kind 0, or by bookUrl for any other kind. It binds
 * the key as the only parameter and maps the first row with BookDaoQuery.readBook, returning null
 * when there is no row.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * One book by a text key: kind 0 by name, kind 2 by bookUrl. Null when none matches.
 */
public final class BookStringQuery implements Function1<Object, Object> {
    public final BookDaoImpl dao;
    public final String key;
    public final int kind;

    public BookStringQuery(BookDaoImpl dao, String key, int kind) {
        this.dao = dao;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // The bookUrl query has no limit, but only the first row is stepped and read, so both
        // kinds return at most one book.
        String sql = kind == 0 ? "select * from books where name = ? limit 1" : "select * from books where bookUrl = ?";
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            statement.bindText(1, key);
            return statement.step() ? BookDaoQuery.readBook(statement) : null;
        } finally {
            statement.close();
        }
    }
}
