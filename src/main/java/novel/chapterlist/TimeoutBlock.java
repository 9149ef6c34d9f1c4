package novel.chapterlist;

import android.content.Context;

import java.util.ArrayList;

import uv.pn.tn.data.entities.Bookmark;

/** The bookmarks of the bookmark page (ChapterListFactory kind 1), with the page as their callback. */
public final class TimeoutBlock {
    public final Context context;
    public final ChapterRepository callback;
    public final ArrayList<Bookmark> items = new ArrayList<>();

    public TimeoutBlock(Context context, ChapterRepository callback) {
        this.context = context;
        this.callback = callback;
    }
}
