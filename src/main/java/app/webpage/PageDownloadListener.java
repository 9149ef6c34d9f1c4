package app.webpage;

import android.webkit.DownloadListener;

import browser.WebPageActivity;

/** The web page's download listener: DownloadHandler (a final class) under the name the page setup uses. */
public final class PageDownloadListener implements DownloadListener {
    public final DownloadHandler handler;

    public PageDownloadListener(WebPageActivity activity) {
        this.handler = new DownloadHandler(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        handler.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
