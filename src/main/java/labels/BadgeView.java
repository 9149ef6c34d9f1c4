package labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Count badge on a book item (bv_unread, bv_originCount).
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
