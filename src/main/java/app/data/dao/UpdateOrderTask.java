/*
 * Wraps one update of a book source's custom order as a function on a raw connection. Invoke
 * prepares the statement, binds the order and URL, steps once, closes it and returns Unit.
 */
package app.data.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the custom order of one book source.
 */
public final class UpdateOrderTask implements Function1<Object, Object> {
    public final int customOrder;
    public final String bookSourceUrl;

    public UpdateOrderTask(int customOrder, String bookSourceUrl) {
        this.customOrder = customOrder;
        this.bookSourceUrl = bookSourceUrl;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection)
                .prepare("update book_sources set customOrder = ? where bookSourceUrl = ?");
        try {
            // bindLong takes the int order widened to a long, and the URL selects the row to
            // change.
            statement.bindLong(1, customOrder);
            statement.bindText(2, bookSourceUrl);
            statement.step();
        } finally {
            // The statement is closed even if binding or stepping throws.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
