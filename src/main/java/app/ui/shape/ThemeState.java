package app.ui.shape;

import androidx.appcompat.app.AppCompatDelegate;

/** The app's theme state; nightMode is AppCompat's default night mode. */
public final class ThemeState {
    public static int nightMode = AppCompatDelegate.getDefaultNightMode();

    private ThemeState() {
    }
}
