package settings;

import config.AppConfig;

/** The app settings (config.AppConfig) under the name the media-button lines use. */
public final class ReadConfig extends AppConfig {
    public static final ReadConfig INSTANCE = new ReadConfig();

    private ReadConfig() {
    }
}
