package wx.vi.ic;

import android.graphics.Bitmap;

import java.util.ArrayList;

/** One page of a chapter as the reader lays it out. */
public final class TextPage {
    /** The text on this page. */
    public final String text;
    /** Drawings of this page kept to redraw it without laying it out again. */
    public final ArrayList<Bitmap> recorders = new ArrayList<>();

    public TextPage(String text) {
        this.text = text;
    }

    /** Frees the kept drawings; the page is drawn anew when it is shown again. */
    public void recycleRecorders() {
        for (Bitmap recorder : recorders) {
            recorder.recycle();
        }
        recorders.clear();
    }
}
