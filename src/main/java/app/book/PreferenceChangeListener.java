package app.book;

import android.content.SharedPreferences;

/** A listener of preference changes (SharedPreferences.OnSharedPreferenceChangeListener) under this name. */
public interface PreferenceChangeListener extends SharedPreferences.OnSharedPreferenceChangeListener {
}
