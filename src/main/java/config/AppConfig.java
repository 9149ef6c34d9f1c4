package config;

import androidx.preference.PreferenceManager;

import uv.pn.tn.data.ApplicationHolder;

/** App settings kept in the default preferences. */
public class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    /** Bars drawn flat, whatever elevation is saved. */
    public static boolean noElevation;

    protected AppConfig() {
    }

    public static boolean isNightTheme() {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).getBoolean("isNightTheme", false);
    }

    public static void setNightTheme(boolean night) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).edit().putBoolean("isNightTheme", night).apply();
    }

    /** Keeps the uri the picker screen got. */
    public static void saveUri(String uri) {
        PreferenceManager.getDefaultSharedPreferences(ApplicationHolder.getContext()).edit().putString("pickedUri", uri).apply();
    }
}
