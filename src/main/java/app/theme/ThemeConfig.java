package app.theme;

import config.AppConfig;

/** The theme setting as the web page reads it. */
public final class ThemeConfig {
    public static final ThemeConfig INSTANCE = new ThemeConfig();

    private ThemeConfig() {
    }

    public static boolean isDarkTheme() {
        return AppConfig.isNightTheme();
    }
}
