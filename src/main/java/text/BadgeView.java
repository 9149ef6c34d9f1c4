package text;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unread-count badge of the bookshelf grid (bv_unread).
 */
public class BadgeView extends labels.BadgeView {
    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
