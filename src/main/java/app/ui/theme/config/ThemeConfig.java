/*
 * Sets AppCompat's process-wide default night mode from the saved night-theme setting; callers
 * reach it through the single INSTANCE.
 */
package app.ui.theme.config;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import config.AppConfig;

/** Applies the day/night setting to the app. */
public final class ThemeConfig {
    public static final ThemeConfig INSTANCE = new ThemeConfig();

    private ThemeConfig() {
    }

    public void applyDayNight(Context context) {
        // Only MODE_NIGHT_YES or MODE_NIGHT_NO is ever set, never follow-system.
        AppCompatDelegate.setDefaultNightMode(AppConfig.isNightTheme() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
