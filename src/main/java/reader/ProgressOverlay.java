package reader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Loading spinner over a cover while a book updates (rl_loading).
 */
public class ProgressOverlay extends ProgressBar {

    public ProgressOverlay(Context context) {
        super(context);
    }

    public ProgressOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
