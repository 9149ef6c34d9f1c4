package app.reader2;

import android.app.Application;

/** Holds the activity lifecycle callbacks type under the name the helper uses. */
public final class ActivityWatcher {
    private ActivityWatcher() {}

    /** Application's ActivityLifecycleCallbacks. */
    public interface Callbacks extends Application.ActivityLifecycleCallbacks {
    }
}
