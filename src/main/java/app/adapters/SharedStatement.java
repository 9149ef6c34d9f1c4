/*
 * A Room delete adapter whose SQL and binding are chosen by kind. Kind 1 deletes books matched by
 * bookUrl; any other kind deletes book_sources rows matched by bookSourceUrl.
 */
package app.adapters;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

/**
 * Deletes rows by primary key: kind 1 deletes books, kind 4 deletes book sources.
 */
public final class SharedStatement extends EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    public SharedStatement(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Only kind 1 is tested; every other value falls to the book_sources query.
        switch (kind) {
            case 1:
                return "DELETE FROM `books` WHERE `bookUrl` = ?";
            default:
                return "DELETE FROM `book_sources` WHERE `bookSourceUrl` = ?";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (kind) {
            case 1:
                // The entity must be a Book here; any other type throws ClassCastException.
                statement.bindText(1, ((Book) entity).getBookUrl());
                return;
            default:
                // For every kind but 1 the entity must be a BookSource.
                statement.bindText(1, ((BookSource) entity).getBookSourceUrl());
        }
    }
}
