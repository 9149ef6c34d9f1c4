package app.coroutines;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Window helpers for screens. */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    /** Dark status-bar icons when {@code light} (a light page under the bar), light ones otherwise. */
    public static void applyWindowInsets(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }
}
