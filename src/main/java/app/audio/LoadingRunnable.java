/*
 * Shows or hides the loading view of a PlayerActivity when run, making it VISIBLE while loading
 * and GONE otherwise.
 */
package app.audio;

import android.app.Activity;
import android.view.View;

import activities.PlayerActivity;

/** Kind 1 shows or hides the player screen's loading bar. */
public final class LoadingRunnable implements Runnable {
    /**
     * The activity must be a PlayerActivity, or run throws ClassCastException.
     */
    public final Activity activity;
    public final boolean loading;
    public final int kind;

    public LoadingRunnable(Activity activity, boolean loading, int kind) {
        this.activity = activity;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlayerActivity) activity).loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
