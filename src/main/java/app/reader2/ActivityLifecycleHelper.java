/*
 * Registers the given callbacks on an activity so they receive its lifecycle events.
 */
package app.reader2;

import android.app.Activity;

public abstract class ActivityLifecycleHelper {
    public static final void registerLifecycle(Activity activity, ActivityWatcher.Callbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
