package config;

import app.coroutines.ClickTracker;

import uv.pn.tn.data.ApplicationHolder;

/** App settings kept in the default preferences. */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static boolean isNightTheme() {
        return ClickTracker.getBoolean(ApplicationHolder.getContext(), "isNightTheme", false);
    }

    public static void setNightTheme(boolean night) {
        ClickTracker.putPrefBoolean(ApplicationHolder.getContext(), "isNightTheme", night);
    }
}
