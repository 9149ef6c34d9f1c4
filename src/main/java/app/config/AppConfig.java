package app.config;

import app.coroutines.ClickTracker;

import appcontext.AppContext;

/** The app's settings (config.AppConfig) with the storage folder these lines set. */
public class AppConfig extends config.AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    /** The folder chosen for the app's files, kept in the preference storagePath. */
    public static void setStoragePath(String path) {
        ClickTracker.putPref(AppContext.get(), "storagePath", path);
    }
}
