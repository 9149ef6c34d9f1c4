package Downloads;

import androidx.webkit.WebViewFeature;

/** The WebView feature check of androidx.webkit under the name these lines import. */
public final class DoubleBits {
    private DoubleBits() {
    }

    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
