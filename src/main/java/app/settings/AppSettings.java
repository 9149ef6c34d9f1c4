package app.settings;

import androidx.appcompat.app.AppCompatDelegate;

import config.AppConfig;

/** App-wide settings read by the coroutine bodies. */
public final class AppSettings {
    private AppSettings() {
    }

    /** The AppCompat night mode that the day/night setting selects. */
    public static int dayNightMode() {
        return AppConfig.isNightTheme() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
    }
}
