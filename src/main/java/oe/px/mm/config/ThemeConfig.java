package oe.px.mm.config;

import androidx.appcompat.app.AppCompatDelegate;

/** Applies a night mode to the app. */
public final class ThemeConfig {
    private ThemeConfig() {
    }

    public static void applyDayNight(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
