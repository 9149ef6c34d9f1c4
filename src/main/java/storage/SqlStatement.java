package storage;

import androidx.sqlite.SQLiteStatement;

/** The SQLite driver's prepared statement; bindString binds text. */
public interface SqlStatement extends SQLiteStatement {
    default void bindString(int index, String value) {
        bindText(index, value);
    }
}
