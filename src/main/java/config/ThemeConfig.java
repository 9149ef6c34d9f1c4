package config;

/** The theme setting as the discovery page reads it. */
public final class ThemeConfig {

    private ThemeConfig() {
    }

    public static boolean isDark() {
        return AppConfig.isNightTheme();
    }
}
