package uv.pn.tn.data;

/**
 * Holds the one database of the app, opened on first use with the application context.
 */
public final class AppContainer {
    private static volatile AppDatabase database;

    private AppContainer() {
    }

    public static AppDatabase getInstance() {
        AppDatabase db = database;
        if (db == null) {
            synchronized (AppContainer.class) {
                db = database;
                if (db == null) {
                    db = AppDatabase.create(ApplicationHolder.getContext());
                    database = db;
                }
            }
        }
        return db;
    }

    public static AppDatabase get() {
        return getInstance();
    }

    public static AppDatabase getDatabase() {
        return getInstance();
    }

    public static AppDatabase database() {
        return getInstance();
    }

    public static AppDatabase instance() {
        return getInstance();
    }
}
