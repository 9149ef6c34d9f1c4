package lookup;

import adapters.BookSourceDao;
import app.support.AppSupport;
import uv.pn.tn.data.AppContainer;

public final class DaoLookup {
    private DaoLookup() {
    }

    /** The book source DAO, once the step's result is known not to be a failure. */
    public static BookSourceDao resolve(Object result) {
        AppSupport.throwOnFailure(result);
        return new BookSourceDao(AppContainer.getInstance());
    }
}
