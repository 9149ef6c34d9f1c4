/*
 * Returns the application context kept by the data package's holder.
 */
package host;

import android.content.Context;

public final class ApplicationHolder {
    public static Context getContext() { return uv.pn.tn.data.ApplicationHolder.getContext(); }
}
