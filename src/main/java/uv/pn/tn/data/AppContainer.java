package uv.pn.tn.data;

/**
 * Holds the one database of the app, opened with the application context when this class is first used.
 */
public final class AppContainer {
    public static final AppDatabase instance = AppDatabase.create(ApplicationHolder.getContext());

    private AppContainer() {
    }

    public static AppDatabase getInstance() {
        return instance;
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

    public static AppDatabase getAppDb() {
        return instance;
    }
}
