/*
 * Applies one enabled-flag update for a book source to a given SQLite connection. appUpdateConfig
 * picks the column: 0 writes enabled, and any other value writes enabledExplore. The row is
 * matched by bookSourceUrl, the boolean is stored as 1 or 0, and apply returns null.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import app.callbacks.Action;
import androidx.sqlite.SQLiteStatement;

public final class BookSourceToggle implements Action {
    public final int appUpdateConfig;
    public final boolean enabled;
    public final String bookSourceUrl;

    public BookSourceToggle(int appUpdateConfig, String bookSourceUrl, boolean enabled) {
        this.appUpdateConfig = appUpdateConfig;
        this.enabled = enabled;
        this.bookSourceUrl = bookSourceUrl;
    }

    @Override
    public final Object apply(Object obj) {
        // Case 0 is the only value that writes enabled. For example, appUpdateConfig 3 falls to
        // default and updates enabledExplore instead.
        switch (appUpdateConfig) {
            case 0: {
                long enabled = this.enabled ? 1L : 0L;
                String bookSourceUrl = this.bookSourceUrl;
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("update book_sources set enabled = ? where bookSourceUrl = ?");
                try {
                    statement.bindLong(1, enabled);
                    statement.bindText(2, bookSourceUrl);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            default: {
                long enabledExplore = this.enabled ? 1L : 0L;
                String bookSourceUrl = this.bookSourceUrl;
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("update book_sources set enabledExplore = ? where bookSourceUrl = ?");
                try {
                    statement.bindLong(1, enabledExplore);
                    statement.bindText(2, bookSourceUrl);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
        }
    }
}
