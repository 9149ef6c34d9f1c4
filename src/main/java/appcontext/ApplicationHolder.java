package appcontext;

import android.content.Context;

/** The application context (uv.pn.tn.data.ApplicationHolder) under the name these lines import. */
public final class ApplicationHolder {
    private ApplicationHolder() {
    }

    public static Context getContext() { return uv.pn.tn.data.ApplicationHolder.get(); }
}
