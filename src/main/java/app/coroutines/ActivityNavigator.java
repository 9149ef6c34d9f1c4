package app.coroutines;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;

/** Window helpers for screens. */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    /** Dark status-bar icons when {@code light} (a light page under the bar), light ones otherwise. */
    public static void applyWindowInsets(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }

    /** Shows the dialog over the activity, tagged with its class name. */
    public static void showDialog(AppCompatActivity activity, DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
    }
}
