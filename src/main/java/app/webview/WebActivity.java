package app.webview;

import android.os.Bundle;

import app.webpage.WebViewInitializer;

/** The web page screen as it starts: WebViewInitializer type 2 sets up its WebView and loads the page. */
public class WebActivity extends browser.WebPageActivity {
    public static final int FLAGS = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new WebViewInitializer(this, 2).call();
    }
}
