package storage;

import uv.pn.tn.data.AppDatabase;

/** The database holder (uv.pn.tn.data.AppContainer, a final class) under the name these lines import. */
public final class AppContainer {
    private AppContainer() {
    }

    public static AppDatabase database() {
        return uv.pn.tn.data.AppContainer.getInstance();
    }
}
