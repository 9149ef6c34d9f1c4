/*
 * Wraps one update of a book source's group as a function on a raw connection, so it can be handed
 * to a database call that supplies the connection. Invoke prepares the statement, binds it, steps
 * once and closes it.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 sets the group text of one book source.
 */
public final class UpdateGroupTask implements Function1<Object, Object> {
    public final String bookSourceGroup;
    public final String bookSourceUrl;
    public final int kind;

    public UpdateGroupTask(String bookSourceGroup, String bookSourceUrl, int kind) {
        this.bookSourceGroup = bookSourceGroup;
        this.bookSourceUrl = bookSourceUrl;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // The connection arrives as Object because of the Function1 signature, and it is cast to
        // SQLiteConnection.
        SQLiteStatement statement = ((SQLiteConnection) connection)
                .prepare("update book_sources set bookSourceGroup = ? where bookSourceUrl = ?");
        try {
            statement.bindText(1, bookSourceGroup);
            statement.bindText(2, bookSourceUrl);
            // A single step runs the update. A URL that matches no row changes nothing, and the
            // call still returns Unit.
            statement.step();
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
