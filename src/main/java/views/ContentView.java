package views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Content frame of a one-child constraint layout.
 */
public class ContentView extends layout.ContentView {
    public ContentView(Context context) {
        super(context);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the content out and draws it again. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
