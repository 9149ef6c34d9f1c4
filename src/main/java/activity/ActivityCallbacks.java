/*
 * Tracks one activity among all of the application's activities and ignores callbacks for any
 * other. The started and destroyed flags are set when that activity reaches those points, and its
 * destruction also clears currentActivity. Every other callback does nothing.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches the activity being recreated; currentActivity holds the token of the recreation. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;
    public final Activity activity;
    public boolean started;
    public boolean destroyed;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The comparison is by identity, so only this exact instance counts, not another activity
        // of the same class.
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            destroyed = true;
            this.currentActivity = null;
        }
    }
}
