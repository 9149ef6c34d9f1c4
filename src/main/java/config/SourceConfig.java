package config;

import android.content.Context;

import uv.pn.tn.data.ApplicationHolder;

/** Settings kept per source, under the source's key. */
public final class SourceConfig {
    private SourceConfig() {
    }

    public static void remove(String key) {
        ApplicationHolder.getContext().getSharedPreferences("SourceConfig", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
