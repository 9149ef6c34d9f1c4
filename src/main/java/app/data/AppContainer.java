package app.data;

import uv.pn.tn.data.AppDatabase;

/** The app's database container under the name these callers import. */
public final class AppContainer {
    private AppContainer() {
    }

    public static AppDatabase getDatabase() {
        return uv.pn.tn.data.AppContainer.getInstance();
    }

    public static AppDatabase database() {
        return getDatabase();
    }
}
