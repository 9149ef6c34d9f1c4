/*
 * Holds one WebView's WebSettings and forwards each setter to the matching WebSettingsCompat call.
 * Instances are built only through forSettings, since the constructor is private.
 */
package app.defaults;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

/** androidx.webkit's WebSettingsCompat calls on one WebView's settings, under the names the web page uses. */
public final class SettingsAdapters {
    public final WebSettings settings;

    private SettingsAdapters(WebSettings settings) {
        this.settings = settings;
    }

    public static SettingsAdapters forSettings(WebSettings settings) {
        return new SettingsAdapters(settings);
    }

    public void setDarkeningAllowed(boolean allowed) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, allowed);
    }

    public void enableDarkStrategy() {
        // This strategy lets a page's own dark theme take precedence over the WebView's automatic
        // darkening.
        WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
    }

    public void enableForceDark() {
        // FORCE_DARK_ON asks the WebView to render its content dark.
        WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
    }
}
