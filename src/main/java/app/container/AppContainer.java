package app.container;

import uv.pn.tn.data.AppDatabase;

/** The app's database container under the name these callers import. */
public final class AppContainer {
    public static final AppDatabase instance = uv.pn.tn.data.AppContainer.instance;

    private AppContainer() {
    }

    public static AppDatabase getInstance() {
        return instance;
    }

    public static AppDatabase appDb() {
        return instance;
    }
}
