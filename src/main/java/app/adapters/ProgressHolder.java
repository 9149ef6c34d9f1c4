package app.adapters;

import uv.pn.tn.data.AppDatabase;

/**
 * The bookmark DAO's database and adapters: extra deletes bookmarks, secondary inserts them.
 */
public final class ProgressHolder {
    public final AppDatabase database;
    public final BookmarkDao extra;
    public final BookmarkWriter secondary;

    public ProgressHolder(AppDatabase database) {
        this.database = database;
        this.secondary = new BookmarkWriter(0);
        this.extra = new BookmarkDao(0);
    }
}
