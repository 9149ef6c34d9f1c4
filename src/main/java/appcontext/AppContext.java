/*
 * Hands callers the application context kept in uv.pn.tn.data.ApplicationHolder.
 */
package appcontext;

import android.content.Context;

import uv.pn.tn.data.ApplicationHolder;

public final class AppContext {
    public static Context get() { return ApplicationHolder.get(); }
}
