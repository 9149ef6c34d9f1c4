package storage;

import uv.pn.tn.data.AppDatabase;

/** The database holder (uv.pn.tn.data.AppContainer, a final class) under the name these lines import. */
public final class AppContainer {
    private static final AppContainer INSTANCE = new AppContainer();

    private AppContainer() {
    }

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    /** The replace rule DAO. */
    public adapters.ContextAdapter getRepository() {
        return new adapters.ContextAdapter(database());
    }

    /** The book source DAO. */
    public adapters.BookSourceAccess getBookRepository() {
        return new adapters.BookSourceDao(database());
    }

    public static AppDatabase database() {
        return uv.pn.tn.data.AppContainer.getInstance();
    }
}
