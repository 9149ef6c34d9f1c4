/*
 * A Room delete-or-update adapter whose SQL and binding both depend on kind. Kinds 13 and 14 work
 * on caches keyed by key, and every other kind works on bookmarks keyed by time. createQuery and
 * bind must agree on placeholder order. execute passes an array of entities to handleMultiple,
 * which binds and runs each one in turn.
 */
package app.adapters;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import uv.pn.tn.data.entities.Bookmark;
import uv.pn.tn.data.entities.Cache;

/**
 * Delete and update adapter: kind 13 deletes cache entries by key, kind 14 updates them, the other
 * kinds delete bookmarks by time.
 */
public final class BookmarkDao extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public BookmarkDao(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 13:
                return "DELETE FROM `caches` WHERE `key` = ?";
            case 14:
                // The key appears twice: slot 1 sets it and slot 4 finds the row, and both are
                // given the same value.
                return "UPDATE OR ABORT `caches` SET `key` = ?,`value` = ?,`deadline` = ? WHERE `key` = ?";
            default:
                return "DELETE FROM `bookmarks` WHERE `time` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 13:
                statement.bindText(1, ((Cache) entity).getKey());
                return;
            case 14: {
                Cache cache = (Cache) entity;
                statement.bindText(1, cache.getKey());
                SizedBuffer.bindNullable(statement, 2, cache.getValue());
                statement.bindLong(3, cache.getDeadline());
                statement.bindText(4, cache.getKey());
                return;
            }
            default:
                // Any kind other than 13 and 14 casts to Bookmark, so a Cache passed with kind 0
                // throws ClassCastException.
                statement.bindLong(1, ((Bookmark) entity).getTime());
        }
    }

    public final int execute(SQLiteConnection connection, Object[] entities) {
        // Returns handleMultiple's total of rows changed across all the entities.
        return handleMultiple(connection, entities);
    }
}
