package app.reader2;

import android.app.Activity;

public abstract class ActivityLifecycleHelper {
    /**
     * Registers on this one activity only, not application-wide.
     */
    public static final void registerLifecycle(Activity activity, android.app.Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
