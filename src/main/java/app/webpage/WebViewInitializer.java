/*
 * Task whose call() either closes a WebActivity or, when switchCase is 2, sets up its WebView and
 * loads the page. Setup reads the URL, headers and optional inline HTML from the page config. It
 * then installs chrome and view clients, applies dark mode according to the app theme, and
 * configures web settings, the user agent and cookies. Long-click and download listeners are
 * attached last, just before loading, so clients, settings and cookies are in place for the first
 * request.
 */
package app.webpage;

import Kotlin.Preconditions;
import Kotlin2.UnitValue;
import Dispatcher.DispatchTask;
import Downloads.DoubleBits;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import java.util.HashMap;

import app.coroutines.Splitter;
import app.coroutines.UrlUtils;

import app.booksource.util.AppUtils;

import app.support.AppSupport;

import app.book.task.LongClickHandler;

import app.web.PageWebViewClient;

import app.webchrome.PageChromeClient;

import app.defaults.SettingsAdapters;

import app.audio.DarkModeSettings;

import app.theme.ThemeConfig;

import app.webview.WebActivity;

import app.webfeature.ReplaceRuleFragmentHost;
import app.webfeature.WebFeature;

import oe.px.mm.vs.CookieStore;

public final class WebViewInitializer implements DispatchTask {
    /**
     * A value of 2 selects WebView setup; 0, 1 and any other value finish the activity.
     */
    public final int switchCase;
    public final WebActivity activity;

    public WebViewInitializer(WebActivity activity, int i) {
        this.switchCase = i;
        this.activity = activity;
    }

    /** For the web page screen as its handlers hold it; the screen that starts is a WebActivity. */
    public WebViewInitializer(browser.WebPageActivity activity, int i) {
        // The cast throws ClassCastException unless the given screen is a WebActivity.
        this((WebActivity) activity, i);
    }

    @Override // Dispatcher.DispatchTask
    public final Object call() {
        switch (this.switchCase) {
            case 0: {
                WebActivity activity = this.activity;
                int i = WebActivity.FLAGS;
                activity.finish();
                return UnitValue.INSTANCE;
            }
            case 1: {
                WebActivity activity = this.activity;
                int i = WebActivity.FLAGS;
                activity.finish();
                return UnitValue.INSTANCE;
            }
            case 2: {
                WebActivity activity = this.activity;
                int i = WebActivity.FLAGS;
                String url = activity.getPageConfig().url;
                // headers is used both for the User-Agent lookup and for loadUrl, so a null map
                // would fail at headers.get.
                HashMap<String, String> headers = activity.getPageConfig().headers;
                activity.getBinding().titleBar.setFontColor(AppUtils.getTextColor(activity));
                activity.getBinding().webView.setWebChromeClient(new PageChromeClient(activity, 1));
                activity.getBinding().webView.setWebViewClient(new PageWebViewClient(activity, 1));
                WebSettings webSettings = activity.getBinding().webView.getSettings();
                Preconditions.checkNotNull(webSettings);
                ThemeConfig themeConfig = ThemeConfig.INSTANCE;
                // The theme is read once here for the darkening path; the fallback below reads it
                // again.
                boolean isDarkTheme = ThemeConfig.isDarkTheme();
                // Fall back to the force-dark settings when the first option is unavailable
                applyDarkMode:
                {
                    // On API 29 and above the darkening setting is tried first. Success breaks out
                    // of the labeled block and skips the force-dark fallback.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            if (!ReplaceRuleFragmentHost.DARKENING.isSupportedByWebView()) {
                                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                            }
                            SettingsAdapters.forSettings(webSettings).setDarkeningAllowed(isDarkTheme);
                            break applyDarkMode;
                        } catch (Throwable th) {
                            // Any failure, including the unsupported check above, is caught here,
                            // and control falls through to the force-dark fallback.
                            AppSupport.createFailure(th);
                        }
                    }
                    // This is reached below API 29 or when darkening failed. Unlike the first
                    // path, it acts only when the theme is dark, so a light theme leaves the
                    // WebView defaults unchanged.
                    ThemeConfig currentTheme = ThemeConfig.INSTANCE;
                    if (ThemeConfig.isDarkTheme()) {
                        if (DoubleBits.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                            if (!ReplaceRuleFragmentHost.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
                                // This exception is not caught, so it propagates out of call().
                                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                            }
                            SettingsAdapters.forSettings(webSettings).enableDarkStrategy();
                        }
                        if (DoubleBits.isFeatureSupported("FORCE_DARK")) {
                            WebFeature forceDark = ReplaceRuleFragmentHost.FORCE_DARK;
                            // The framework's own force-dark setting is preferred, then the
                            // WebView-provided one. If neither is supported, an exception is
                            // thrown.
                            if (forceDark.isSupportedByFramework()) {
                                DarkModeSettings.applyForceDark(webSettings);
                            } else if (forceDark.isSupportedByWebView()) {
                                SettingsAdapters.forSettings(webSettings).enableForceDark();
                            } else {
                                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                            }
                        }
                    }
                }
                // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW.
                webSettings.setMixedContentMode(0);
                webSettings.setDomStorageEnabled(true);
                webSettings.setAllowContentAccess(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setBuiltInZoomControls(true);
                // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
                webSettings.setDisplayZoomControls(false);
                // Only a key spelled exactly User-Agent is applied, because HashMap keys are
                // case-sensitive. A key spelled user-agent would not change the settings; it would
                // only be passed to loadUrl.
                String userAgent = headers.get("User-Agent");
                if (userAgent != null) {
                    webSettings.setUserAgentString(userAgent);
                }
                // Throws if the config has no URL, before any cookies are set or any loading is
                // attempted.
                Preconditions.checkNotNullArgument(url, "url");
                String cookieUrl = UrlUtils.getBaseUrl(url);
                // Cookies are set only when a base URL can be derived; otherwise the WebView's
                // cookies are left untouched.
                if (cookieUrl != null) {
                    CookieStore cookieStore = CookieStore.INSTANCE;
                    String[] separators = {";"};
                    String[] cookies = Splitter.split(cookieStore.getCookie(url), separators);
                    CookieManager instance = CookieManager.getInstance();
                    // Session cookies are cleared first. Then each stored cookie piece for the
                    // page URL is set on the base URL; for example, a stored "a=1; b=2" gives two
                    // setCookie calls, one per piece.
                    instance.removeSessionCookies(null);
                    for (String str : cookies) {
                        instance.setCookie(cookieUrl, str);
                    }
                }
                activity.getBinding().webView.setOnLongClickListener(new LongClickHandler(activity, 3));
                activity.getBinding().webView.setDownloadListener(new PageDownloadListener(activity));
                String html = activity.getPageConfig().html;
                // With no inline HTML, the URL is fetched with the config headers. Otherwise the
                // HTML is rendered with the URL as both base and history URL, so relative links
                // resolve against it and the headers are not sent.
                if (html == null || html.length() == 0) {
                    activity.getBinding().webView.loadUrl(url, headers);
                } else {
                    activity.getBinding().webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", url);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                WebActivity activity = this.activity;
                int i = WebActivity.FLAGS;
                activity.finish();
                return UnitValue.INSTANCE;
            }
        }
    }
}
