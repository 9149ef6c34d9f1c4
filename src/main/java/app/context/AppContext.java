package app.context;

import android.content.Context;

/** The application context (appcontext.AppContext) under the name these lines import. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() { return appcontext.AppContext.get(); }
}
