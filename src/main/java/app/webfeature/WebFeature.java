package app.webfeature;

import androidx.webkit.internal.ApiFeature;

/** One of androidx.webkit's WebView features, with its two support checks. */
public final class WebFeature {
    public final ApiFeature feature;

    public WebFeature(ApiFeature feature) {
        this.feature = feature;
    }

    public boolean isSupportedByWebView() {
        return feature.isSupportedByWebView();
    }

    public boolean isSupportedByFramework() {
        return feature.isSupportedByFramework();
    }
}
