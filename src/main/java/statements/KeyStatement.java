/*
 * Deletes the book_sources rows whose bookSourceUrl equals key when invoked with an SQLite
 * connection.
 */
package statements;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 7 and 21 delete the book source with the given url (book_sources is the one source table).
 */
public class KeyStatement implements Function1<Object, Object> {
    public final String key;
    public final int kind;

    public KeyStatement(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // The argument must be an androidx SQLiteConnection, or the cast throws.
        SQLiteStatement statement = ((SQLiteConnection) connection)
                .prepare("delete from book_sources where bookSourceUrl = ?");
        // The finally block closes the prepared statement even when binding or stepping throws.
        try {
            statement.bindText(1, key);
            statement.step();
        } finally {
            statement.close();
        }
        // Unit is returned because Function1 must give a value to Kotlin callers.
        return Unit.INSTANCE;
    }
}
