package app.data;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.AppDatabase;

/** The app's one database, as the container holds it. */
public final class DatabaseHolder {
    private DatabaseHolder() {
    }

    public static AppDatabase database() {
        return AppContainer.getInstance();
    }
}
