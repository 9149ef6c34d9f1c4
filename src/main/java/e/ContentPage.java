package e;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

/** One page of the page view; view draws its text. */
public class ContentPage extends FrameLayout {
    public final ContentTextView view;

    public ContentPage(Context context) {
        super(context);
        view = new ContentTextView(context);
        addView(view);
    }

    /** Draws the page's content again. */
    public void refreshContent() {
        view.invalidate();
    }

    /** The text size in sp. */
    public void setTextSize(int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
