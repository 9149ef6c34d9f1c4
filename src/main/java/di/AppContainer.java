package di;

import app.adapters.ChapterRepository;
import kotlinx.coroutines.flow.Flow;

/** The app's database under the name the Kotlin lines use: its book DAO and the flow of all books. */
public final class AppContainer {
    private static final AppContainer INSTANCE = new AppContainer();

    private AppContainer() {
    }

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    public ChapterRepository getBookDao() {
        return uv.pn.tn.data.AppContainer.getInstance().getBookDao();
    }

    public AppContainer getDatabase() {
        return this;
    }

    public Flow getBookFlow() {
        return getBookDao().getAllBooksFlow();
    }
}
