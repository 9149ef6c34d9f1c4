package app.web;

import android.webkit.WebViewClient;

/** The web page's WebView client: pages open inside the page's own WebView. */
public final class PageWebViewClient extends WebViewClient {
    public final Object owner;
    public final int kind;

    public PageWebViewClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
