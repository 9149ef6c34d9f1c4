/*
 * Static helpers that read, write and remove strings in the application's default shared
 * preferences.
 */
package app.prefs;

import androidx.preference.PreferenceManager;

import uv.pn.tn.data.ApplicationHolder;

/** The app's default shared preferences. */
public final class Preferences {
    private Preferences() {
    }

    public static String getString(String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // getString right after this sees the new value.
        PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).edit().remove(key).apply();
    }
}
