package app.screen;

/** The web page screen (app.webview.WebActivity) under the name these lines read. */
public class WebScreen extends app.webview.WebActivity {
    public static int STATE;
}
