package app.prefs;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import uv.pn.tn.data.ApplicationHolder;

/** The app's default shared preferences, where a source's score is kept under its URL. */
public final class PrefsHolder {
    public static final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext());

    private PrefsHolder() {
    }
}
