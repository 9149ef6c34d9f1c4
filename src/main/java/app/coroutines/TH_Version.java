package app.coroutines;

import android.content.Context;

/** Preference reads under the name the explore covers use. */
public final class TH_Version {

    private TH_Version() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return ClickTracker.getBoolean(context, key, defValue);
    }
}
