/*
 * A WebView that adds no behaviour of its own; both constructors pass straight through to WebView.
 */
package constraints;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view of a page screen (web_view).
 */
public class ConstraintSlot extends WebView {

    public ConstraintSlot(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from XML.
     */
    public ConstraintSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
