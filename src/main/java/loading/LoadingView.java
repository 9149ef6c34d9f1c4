package loading;

import android.content.Context;
import android.util.AttributeSet;
import app.loading.RotateLoadingView;

/**
 * Spinning loading view of a dialog (rotate_loading, rl_loading).
 */
public class LoadingView extends RotateLoadingView {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
