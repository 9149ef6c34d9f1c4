/*
 * Finds the running Application by calling ActivityThread.currentApplication through reflection
 * and caches it, so later calls skip the lookup; the three Context getters all return that same
 * object.
 */
package uv.pn.tn.data;

import android.app.Application;
import android.content.Context;

/**
 * The application context for code that has no Context at hand. It is the application the
 * framework is running, looked up once.
 */
public final class ApplicationHolder {
    /**
     * volatile so a value cached by one thread is seen by the others without locking.
     */
    private static volatile Application application;

    private ApplicationHolder() {
    }

    public static Application getApplication() {
        Application app = application;
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application is running", e);
            }
            // A null result is not cached, so a later call looks it up again.
            if (app == null) {
                throw new IllegalStateException("No application is running");
            }
            application = app;
        }
        return app;
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context get() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }
}
