package app.audio;

import android.webkit.WebSettings;

/** The framework's force-dark setting of a WebView (API 29). */
public final class DarkModeSettings {
    private DarkModeSettings() {
    }

    @SuppressWarnings("deprecation")
    public static void applyForceDark(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }
}
