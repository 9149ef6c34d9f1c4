/*
 * Adds nothing to HeaderView: both constructors pass the context, and the XML attributes when
 * inflated, straight to it.
 */
package loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import status.HeaderView;

/**
 * Page-load progress bar above a web view (progress_bar).
 */
public class ProgressBarView extends HeaderView {

    public ProgressBarView(Context context) {
        super(context);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
