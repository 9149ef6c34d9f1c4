/*
 * Forwards the application and its context from uv.pn.tn.data.ApplicationHolder; getContext and
 * get give the same context.
 */
package application;

import android.content.Context;

public final class ApplicationHolder {
    public static Context get() { return uv.pn.tn.data.ApplicationHolder.get(); }

    public static android.app.Application getApplication() { return uv.pn.tn.data.ApplicationHolder.getApplication(); }

    public static Context getContext() { return get(); }
}
