package database;

import uv.pn.tn.data.AppDatabase;

/** The app's database container (AppContainer) under the name these callers import. */
public final class Databases {
    private Databases() {
    }

    public static AppDatabase getAppDb() {
        return AppContainer.getInstance();
    }
}
