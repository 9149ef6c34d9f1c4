package e;

import android.content.Context;
import android.widget.FrameLayout;

/** The reader's page view: the current page, with the previous and next pages kept beside it. */
public class PageView extends FrameLayout {
    private final ContentPage prevPage;
    private final ContentPage curPage;
    private final ContentPage nextPage;

    public PageView(Context context) {
        super(context);
        prevPage = new ContentPage(context);
        nextPage = new ContentPage(context);
        curPage = new ContentPage(context);
        addView(prevPage);
        addView(nextPage);
        addView(curPage);
        // Only the current page shows; the others are kept ready beside it.
        prevPage.setVisibility(INVISIBLE);
        nextPage.setVisibility(INVISIBLE);
    }

    public ContentPage getPrevPage() {
        return prevPage;
    }

    public ContentPage getCurPage() {
        return curPage;
    }

    public ContentPage getNextPage() {
        return nextPage;
    }
}
