package page;

import android.net.Uri;
import android.webkit.CookieManager;

import app.webpage.WebViewInitializer;
import app.webview.WebActivity;
import net.http.client.support.CookieStore;

/**
 * The web page screen as a source's check page: inject tells that the page's script once answered
 * true; when it stops doing so the check is over, and (with settings enabled) the page's cookies are
 * kept for its host and the page closes.
 */
public class WebPage extends WebActivity {
    public boolean inject;
    private final Settings settings = new Settings();

    public final Settings settings() {
        return this.settings;
    }

    public final Session session() {
        return new Session(Uri.parse(getPageConfig().url).getHost());
    }

    public static final class Settings {
        public boolean enabled = true;

        /** Keeps the WebView's cookies of host for the source, then runs then (which closes the page). */
        public void openSource(String host, WebViewInitializer then) {
            CookieStore.INSTANCE.setCookie(host, CookieManager.getInstance().getCookie(host));
            then.call();
        }
    }

    public static final class Session {
        public final String host;

        public Session(String host) {
            this.host = host;
        }
    }
}
