package app.webchrome;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import browser.WebPageActivity;

/**
 * The web page's chrome client: the page's title is the screen's, the load progress goes to the page's progress bar, and a
 * full-screen view goes into the page's custom view frame, with its callback kept on the page.
 */
public final class PageChromeClient extends WebChromeClient {
    public final WebPageActivity owner;
    public final int kind;

    public PageChromeClient(WebPageActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        owner.getBinding().firstSlot.setProgress(newProgress);
        owner.getBinding().firstSlot.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        owner.setTitle(title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        owner.customViewCallback = callback;
        owner.getBinding().frameLayout.addView(view);
    }

    @Override
    public void onHideCustomView() {
        owner.getBinding().frameLayout.removeAllViews();
        owner.customViewCallback = null;
    }
}
