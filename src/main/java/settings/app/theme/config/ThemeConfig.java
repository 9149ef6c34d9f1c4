package settings.app.theme.config;

import java.util.ArrayList;
import java.util.List;

/** The saved theme configs. */
public final class ThemeConfig {
    public static final ThemeConfig INSTANCE = new ThemeConfig();

    public final List<Config> configList = new ArrayList<>();

    private ThemeConfig() {
    }

    /** Adds a config, in place of a saved one of the same name. */
    public final void addConfig(Config config) {
        for (int i = 0; i < configList.size(); i++) {
            if (configList.get(i).themeName.equals(config.themeName)) {
                configList.set(i, config);
                return;
            }
        }
        configList.add(config);
    }

    /** One theme config, known by its name. */
    public static class Config {
        public String themeName = "";
    }
}
