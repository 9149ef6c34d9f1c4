/*
 * Writes an array of BookGroup rows through one prepared statement on the connection it is given,
 * so it runs as the block a caller hands a SQLite connection. Each group binds six columns, runs,
 * and resets before the next one. An empty array prepares and closes the statement without writing
 * anything.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.daos.BookGroupDao;
import uv.pn.tn.data.entities.BookGroup;

/**
 * Writes the given groups to the book group table, replacing any of the same id.
 */
public final class DispatchTask implements Function1<Object, Object> {
    public final BookGroupDao dao;
    public final BookGroup[] groups;
    public final int kind;

    public DispatchTask(BookGroupDao dao, BookGroup[] groups, int kind) {
        this.dao = dao;
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "insert or replace into book_groups (groupId, groupName, cover, `order`, enableRefresh, show) values (?, ?, ?, ?, ?, ?)");
        try {
            for (BookGroup group : groups) {
                // Parameter indexes are 1-based and follow the column list order in the statement
                // above.
                statement.bindLong(1, group.getGroupId());
                statement.bindText(2, group.getGroupName());
                // Cover is nullable and needs bindNull; bindText is only called with a value.
                if (group.getCover() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, group.getCover());
                }
                statement.bindLong(4, group.getOrder());
                // Booleans are stored as 1 or 0.
                statement.bindLong(5, group.getEnableRefresh() ? 1 : 0);
                statement.bindLong(6, group.getShow() ? 1 : 0);
                statement.step();
                // Reset lets the same statement run again for the next group; each loop overwrites
                // all six bindings.
                statement.reset();
            }
        } finally {
            // Runs even if a step throws, so the statement is always released; rows already
            // stepped stay written.
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
