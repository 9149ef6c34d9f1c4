/*
 * A FrameLayout subclass with no behaviour of its own, whose two constructors cover creation in
 * code and inflation from XML.
 */
package slots;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Strip above a view pager.
 */
public class PagerSlot extends FrameLayout {

    public PagerSlot(Context context) {
        super(context);
    }

    public PagerSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
