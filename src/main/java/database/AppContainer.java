package database;

import uv.pn.tn.data.AppDatabase;

/** The app's database container under the name these callers import. */
public final class AppContainer {
    private AppContainer() {
    }

    /** instance() under the name other callers use. */
    public static AppDatabase getInstance() {
        return instance();
    }

    public static AppDatabase instance() {
        return uv.pn.tn.data.AppContainer.getInstance();
    }
}
