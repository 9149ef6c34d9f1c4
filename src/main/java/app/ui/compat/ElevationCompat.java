package app.ui.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's elevation setter under the name the swipe callback calls. */
public final class ElevationCompat {
    private ElevationCompat() {
    }

    public static void setElevation(View view, float elevation) { ViewCompat.setElevation(view, elevation); }
}
