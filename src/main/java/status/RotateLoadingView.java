package status;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Spinning loading view of the bookshelf list and the translucent screen (rl_loading, rotate_loading).
 */
public class RotateLoadingView extends app.loading.RotateLoadingView {
    public RotateLoadingView(Context context) {
        super(context);
    }

    public RotateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
