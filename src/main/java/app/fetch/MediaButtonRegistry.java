/*
 * A singleton lifecycle callback that keeps a list of live activities. onActivityCreated appends
 * one, onActivityDestroyed removes it, and isRegistered scans the list by class. The other
 * callbacks do nothing. The list changes only while INSTANCE is registered with the Application.
 */
package app.fetch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/** The app's activities from creation to destruction; the media-button handler asks which are open. */
public final class MediaButtonRegistry implements Application.ActivityLifecycleCallbacks {
    public static final MediaButtonRegistry INSTANCE = new MediaButtonRegistry();
    /**
     * Static, so INSTANCE and any other reader share it; activities sit in creation order.
     */
    public static final ArrayList<Activity> activities = new ArrayList<>();

    /**
     * The private constructor makes INSTANCE the only instance.
     */
    private MediaButtonRegistry() {
    }

    /** Whether an activity of the given class is open. */
    public boolean isRegistered(Class<?> activityClass) {
        for (Activity activity : activities) {
            // isInstance also matches subclasses, so asking for a base activity class is true when
            // any subclass activity is open.
            if (activityClass.isInstance(activity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A recreated activity is a new instance: the old one leaves on destroy and the new one is
        // appended here.
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
        // remove drops the first equal entry; Activity does not override equals, so this matches
        // this exact instance.
        activities.remove(activity);
    }
}
