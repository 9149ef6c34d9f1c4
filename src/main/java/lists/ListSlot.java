/*
 * A plain ProgressBar whose constructors pass the context, and the XML attributes when inflated,
 * unchanged to ProgressBar.
 */
package lists;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar above a page (progress_bar).
 */
public class ListSlot extends ProgressBar {

    public ListSlot(Context context) {
        super(context);
    }

    public ListSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
