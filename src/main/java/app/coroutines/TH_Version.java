package app.coroutines;

import android.content.Context;

import androidx.preference.PreferenceManager;

/** A setting of the default preferences, under the name the explore covers use. */
public final class TH_Version {

    private TH_Version() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }
}
