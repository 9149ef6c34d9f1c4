package wx.vi.ic;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** One page of a chapter as the reader lays it out. */
public final class TextPage {
    /** The text on this page. */
    public final String text;
    /** The lines the page was laid out in; empty for a page made of its text alone. */
    public final List<TextLine> lines;
    /** Drawings of this page kept to redraw it without laying it out again. */
    public final ArrayList<Bitmap> recorders = new ArrayList<>();

    public TextPage(String text) {
        this(text, new ArrayList<>());
    }

    public TextPage(String text, List<TextLine> lines) {
        this.text = text;
        this.lines = lines;
    }

    /** Clears the read-aloud highlight from every line of the page. */
    public void removePageAloudSpan() {
        for (TextLine line : lines) {
            line.isReadAloud = false;
        }
    }

    /** Frees the kept drawings; the page is drawn anew when it is shown again. */
    public void recycleRecorders() {
        for (Bitmap recorder : recorders) {
            recorder.recycle();
        }
        recorders.clear();
    }
}
