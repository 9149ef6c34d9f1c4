package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Queries without arguments: kind 18 counts the books, kind 29 gives the lowest customOrder of
 * the book sources (0 when there are none), kind 27 lists the books in no user group.
 */
public final class DownloadRequest implements Function1<Object, Object> {
    public final int kind;

    public DownloadRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 27) {
            return new BookDaoQuery(null, 0).invoke(connection);
        }
        String sql = kind == 18
                ? "select count(*) from books"
                : "select ifnull(min(customOrder), 0) from book_sources";
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
