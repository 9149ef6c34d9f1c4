package app.book.task;

import android.view.View;
import android.webkit.WebView;

import app.coroutines.CacheFactory;

import browser.WebPageActivity;

/** Kind 3: a long press on an image of the web page saves the image through the page loader, into the folder kept under imagePath in the key-value cache. */
public final class LongClickHandler implements View.OnLongClickListener {
    public final WebPageActivity owner;
    public final int kind;

    public LongClickHandler(WebPageActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        WebView.HitTestResult hit = ((WebView) view).getHitTestResult();
        int type = hit.getType();
        if (type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            return false;
        }
        String path = CacheFactory.get(15).get("imagePath");
        // No folder kept yet: the folder picker asks for one, and the image is saved there once it is picked.
        if (path == null) {
            owner.pendingImage = hit.getExtra();
            owner.imageFolderPick.launch(null);
            return true;
        }
        owner.getPageLoader().downloadPage(hit.getExtra(), path);
        return true;
    }
}
