package app.data.coroutines;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 clears the group bit from every book that still carries it, so a new group that reuses
 * the id starts empty.
 */
public final class GroupIdTask implements Function1<Object, Object> {
    public final long groupId;
    public final int kind;

    public GroupIdTask(long groupId, int kind) {
        this.groupId = groupId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection)
                .prepare("update books set `group` = `group` & ~? where (`group` & ?) > 0");
        try {
            statement.bindLong(1, groupId);
            statement.bindLong(2, groupId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
