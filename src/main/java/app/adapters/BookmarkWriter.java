/*
 * Plays two roles. As a Room insert adapter, kind picks the table and bind fills the placeholders
 * in column order. Because the statements use INSERT OR REPLACE, a row that clashes on a unique
 * key is replaced. As a dialog callback, invoke uses only screen and kind.
 */
package app.adapters;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.book.detail.BookDetailScreen;
import app.data.DatabaseHolder;
import uv.pn.tn.data.entities.Bookmark;
import uv.pn.tn.data.entities.Cache;
import uv.pn.tn.data.entities.RuleSub;

/**
 * Insert adapter: kind 11 inserts rule subscriptions, 13 cache entries, the other kinds bookmarks.
 * Made with a book detail screen it is that screen's "add to bookshelf?" answer: kind 0 (yes) saves
 * the screen's book, and either answer closes the screen.
 */
public final class BookmarkWriter extends EntityInsertAdapter<Object> implements Dispatcher.Action {
    public final int kind;
    /**
     * Stays null for instances made with the kind-only constructor, and invoke dereferences it.
     * Only instances built with a screen can answer the dialog.
     */
    public final BookDetailScreen screen;

    public BookmarkWriter(int kind) {
        // This constructor makes an instance used only as an adapter, with no screen.
        this(null, kind);
    }

    public BookmarkWriter(BookDetailScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        // The insert goes through the app database's book DAO before finish() is called. Any other
        // kind only closes the screen.
        if (kind == 0) {
            DatabaseHolder.database().getBookDao().insertBooks(screen.book);
        }
        screen.finish();
        // Returns Unit, the value the Kotlin function type expects from a callback with no result.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final String createQuery() {
        if (kind == 11) {
            return "INSERT OR REPLACE INTO `ruleSubs` (`id`,`name`,`url`,`type`,`customOrder`) VALUES (?,?,?,?,?)";
        }
        if (kind == 13) {
            return "INSERT OR REPLACE INTO `caches` (`key`,`value`,`deadline`) VALUES (?,?,?)";
        }
        return "INSERT OR REPLACE INTO `bookmarks` (`time`,`bookName`,`bookAuthor`,`chapterIndex`,`chapterPos`,`chapterName`,`content`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        if (kind == 11) {
            RuleSub sub = (RuleSub) entity;
            // Slots follow the column list in createQuery: id, name, url, type, customOrder.
            statement.bindLong(1, sub.getId());
            SizedBuffer.bindNullable(statement, 2, sub.getName());
            SizedBuffer.bindNullable(statement, 3, sub.getUrl());
            statement.bindLong(4, sub.getType());
            statement.bindLong(5, sub.getCustomOrder());
            return;
        }
        if (kind == 13) {
            Cache cache = (Cache) entity;
            statement.bindText(1, cache.getKey());
            SizedBuffer.bindNullable(statement, 2, cache.getValue());
            statement.bindLong(3, cache.getDeadline());
            return;
        }
        Bookmark bookmark = (Bookmark) entity;
        // The seven slots match createQuery's bookmark columns. Text fields go through
        // bindNullable, and numeric fields bind as longs.
        statement.bindLong(1, bookmark.getTime());
        SizedBuffer.bindNullable(statement, 2, bookmark.getBookName());
        SizedBuffer.bindNullable(statement, 3, bookmark.getBookAuthor());
        statement.bindLong(4, bookmark.getChapterIndex());
        statement.bindLong(5, bookmark.getChapterPos());
        SizedBuffer.bindNullable(statement, 6, bookmark.getChapterName());
        SizedBuffer.bindNullable(statement, 7, bookmark.getContent());
    }

    public final void write(SQLiteConnection connection, Object[] entities) {
        // Room's insert binds and steps the statement once for each entity in the array.
        insert(connection, entities);
    }
}
