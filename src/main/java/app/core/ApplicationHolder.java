/*
 * Static forwarders to uv.pn.tn.data.ApplicationHolder for the running application and its
 * context; getContext and appContext make the same call.
 */
package app.core;

import android.app.Application;
import android.content.Context;

/** The application context under the name these callers import. */
public final class ApplicationHolder {
    /**
     * No instances; static access only.
     */
    private ApplicationHolder() {
    }

    public static Context getContext() {
        return uv.pn.tn.data.ApplicationHolder.getContext();
    }

    public static Application getApplication() {
        return uv.pn.tn.data.ApplicationHolder.getApplication();
    }

    public static Context appContext() {
        return uv.pn.tn.data.ApplicationHolder.getContext();
    }
}
