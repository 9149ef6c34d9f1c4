package app.board;

import androidx.sqlite.SQLiteConnection;
import app.adapters.BookDaoQuery;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * A query without arguments: kind 18 counts the books, kind 29 gives the lowest custom order of
 * the book sources (0 when there are none), kind 27 lists the user groups the shelf shows (in their order) and then
 * the books in no user group.
 */
public final class DownloadRequest implements Function1<Object, Object> {
    public final int kind;

    public DownloadRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 27) {
            java.util.List<Object> shelf = new java.util.ArrayList<>();
            SQLiteStatement groups = ((SQLiteConnection) connection).prepare(
                    "select groupId, groupName, cover, `order`, enableRefresh from book_groups where groupId > 0 and `show` > 0 order by `order`");
            try {
                while (groups.step()) {
                    shelf.add(new uv.pn.tn.data.entities.BookGroup(groups.getLong(0), groups.getText(1),
                            groups.isNull(2) ? null : groups.getText(2), (int) groups.getLong(3), groups.getLong(4) != 0L, true));
                }
            } finally {
                groups.close();
            }
            shelf.addAll((java.util.List) new BookDaoQuery(null, 0).invoke(connection));
            return shelf;
        }
        String sql;
        switch (kind) {
            case 18:
                sql = "select count(*) from books";
                break;
            case 29:
                sql = "select ifnull(min(customOrder),0) from book_sources";
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            return statement.step() ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
