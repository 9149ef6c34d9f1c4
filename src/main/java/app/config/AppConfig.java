package app.config;

/** The app settings (config.AppConfig) under the name these lines import. */
public final class AppConfig extends config.AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }
}
