package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.ApplicationHolder;

/** Settings kept on this device only. */
public final class LocalConfig {
    public static final LocalConfig INSTANCE = new LocalConfig();

    private LocalConfig() {
    }

    private SharedPreferences prefs() {
        return ApplicationHolder.getContext().getSharedPreferences("local", Context.MODE_PRIVATE);
    }

    /** Whether deleting a book also deletes its file. */
    public boolean getDeleteBookFile() {
        return prefs().getBoolean("deleteBookFile", false);
    }

    public void setDeleteBookFile(boolean value) {
        prefs().edit().putBoolean("deleteBookFile", value).apply();
    }
}
