package app.book.task;

import android.view.View;
import android.webkit.WebView;

import androidx.preference.PreferenceManager;

import browser.WebPageActivity;

/** Kind 3: a long press on an image of the web page saves the image through the page loader, into the folder kept under imagePath. */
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
        String path = PreferenceManager.getDefaultSharedPreferences(owner).getString("imagePath", "");
        owner.getPageLoader().downloadPage(hit.getExtra(), path);
        return true;
    }
}
