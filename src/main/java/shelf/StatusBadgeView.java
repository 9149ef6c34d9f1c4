package shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Small status label of a row or page.
 */
public class StatusBadgeView extends TextView {

    public StatusBadgeView(Context context) {
        super(context);
    }

    public StatusBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
