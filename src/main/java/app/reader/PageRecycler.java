package app.reader;

import wx.vi.ic.TextChapter;
import wx.vi.ic.TextPage;

/**
 * After a page change, releases the recorders of the page that left the kept range:
 * two pages behind when moving forward, three pages ahead when moving back.
 */
public final class PageRecycler implements Runnable {
    public final int index;
    public final int lastIndex;

    public PageRecycler(int i, int i2) {
        this.index = i;
        this.lastIndex = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextPage textPage2;
        // Nothing is recycled while no chapter is loaded.
        TextChapter chapter = PlaybackController2.textChapter;
        if (chapter != null) {
            int i = this.index;
            int i2 = this.lastIndex;
            // Moving forward: the page two behind leaves the range. For example, going from 4 to 5
            // recycles page 3.
            if (i > i2) {
                TextPage textPage3 = chapter.getPage(i - 2);
                if (textPage3 != null) {
                    textPage3.recycleRecorders();
                }
            }
            // Moving back: going from 5 to 4 recycles page 7. Equal indexes recycle nothing, and a
            // null page is skipped.
            if (i < i2 && (textPage2 = chapter.getPage(i + 3)) != null) {
                textPage2.recycleRecorders();
            }
        }
    }
}
