/*
 * Runs one of two bookmark database operations on the connection it is called with, chosen by
 * mode, passing the same bookmark array to either.
 */
package app.adapters;

import dispatcher.Action;
import androidx.sqlite.SQLiteConnection;
import uv.pn.tn.data.entities.Bookmark;

public final class BookmarkTask implements Action {
    public final int mode;
    public final ProgressHolder daoProvider;
    public final Bookmark[] bookmarks;

    public BookmarkTask(ProgressHolder daoProvider, Bookmark[] bookmarks, int mode) {
        this.mode = mode;
        this.daoProvider = daoProvider;
        this.bookmarks = bookmarks;
    }

    @Override
    public final Object call(Object obj) {
        // Mode 0 goes to the DAO held in extra; every other value, not just 1, goes to the writer
        // in secondary. obj must be a SQLiteConnection or the cast fails.
        switch (mode) {
            case 0:
                ((BookmarkDao) daoProvider.extra).execute((SQLiteConnection) obj, bookmarks);
                break;
            default:
                ((BookmarkWriter) daoProvider.secondary).write((SQLiteConnection) obj, bookmarks);
                break;
        }
        // Both branches return null, so callers get no result back.
        return null;
    }
}
