package widget;

import android.content.Context;
import android.util.AttributeSet;
import lists.ListSlot;

/**
 * Page-load progress bar of the web view screen (progress_bar).
 */
public class ProgressView extends ListSlot {

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
