/*
 * Holds three WebView dark-mode features as shared constants, each wrapping an androidx.webkit
 * feature so that callers can run its support checks.
 */
package app.webfeature;

import androidx.webkit.internal.WebViewFeatureInternal;

/** The androidx.webkit dark-mode features the web page checks. */
public final class ReplaceRuleFragmentHost {
    public static final WebFeature DARKENING = new WebFeature(WebViewFeatureInternal.ALGORITHMIC_DARKENING);
    public static final WebFeature FORCE_DARK_STRATEGY = new WebFeature(WebViewFeatureInternal.FORCE_DARK_STRATEGY);
    public static final WebFeature FORCE_DARK = new WebFeature(WebViewFeatureInternal.FORCE_DARK);

    /**
     * Never instantiated; only the constants are used.
     */
    private ReplaceRuleFragmentHost() {
    }
}
