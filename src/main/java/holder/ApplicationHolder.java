package holder;

import android.content.Context;

/** The application context under the name these callers import. */
public final class ApplicationHolder {
    private ApplicationHolder() {
    }

    public static Context getContext() { return uv.pn.tn.data.ApplicationHolder.getContext(); }
}
