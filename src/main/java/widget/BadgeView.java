package widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Source-count badge of the search results (bv_originCount).
 */
public class BadgeView extends labels.BadgeView {
    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
