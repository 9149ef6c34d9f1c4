package novel.chapterlist;

import android.content.Context;

import app.recycler.base.HeaderFooterAdapter;

/** The chapter list screen's bookmark list; callback is the bookmark page, which shows a long-pressed bookmark's dialog. */
public abstract class BookmarkAdapter extends HeaderFooterAdapter {
    public final Object callback;

    public BookmarkAdapter(Context context, Object callback) {
        super(context);
        this.callback = callback;
    }
}
