package image;

import android.webkit.WebView;

/** Calls a JavaScript function of a page in its web view. */
public class WebBridge {
    public static int flags;

    public final WebView webView;

    public WebBridge(WebView webView) {
        this.webView = webView;
    }

    public final void callJs(String functionName, String argument) {
        this.webView.evaluateJavascript(functionName + "(" + argument + ")", null);
    }
}
