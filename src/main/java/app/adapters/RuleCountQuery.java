/*
 * Reads the smallest `order` of the replace_rules table with one prepared statement, run against
 * the SQLite connection it is applied to.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Kind 2 gives the lowest order of the replace rules (0 when there are none).
 */
public final class RuleCountQuery implements Function1<Object, Object> {
    public final int kind;

    public RuleCountQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // The ifnull wrapper turns the NULL that min gives on an empty table into 0.
        SQLiteStatement statement = ((SQLiteConnection) connection)
                .prepare("select ifnull(min(`order`), 0) from replace_rules");
        try {
            // The long is narrowed to int by a cast, and 0 is returned if step finds no row.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            // The finally block closes the statement even when step throws.
            statement.close();
        }
    }
}
