package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A lookup by name: kind 17 tells whether a book of that name exists, kind 22 reads the
 * BookSourcePart of the book source of that name (null when none).
 */
public final class NameLookup implements Function1<Object, Object> {
    public final String name;
    public final int kind;

    public NameLookup(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        String sql = kind == 17
                ? "select exists(select 1 from books where name = ?)"
                : "select " + BookSourceQuery.PART_COLUMNS + " from book_sources where bookSourceName = ? limit 1";
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            statement.bindText(1, name);
            if (kind == 17) {
                return statement.step() && statement.getLong(0) != 0L;
            }
            return statement.step() ? BookDaoQuery.readPart(statement) : null;
        } finally {
            statement.close();
        }
    }
}
