package app.loading;

import android.content.Context;
import android.util.AttributeSet;
import loading.LoadingIndicator;

/**
 * Spinning loading indicator (rotate_loading, rl_loading) shown while a list or page loads.
 */
public class RotateLoadingView extends LoadingIndicator {

    public RotateLoadingView(Context context) {
        super(context);
    }

    public RotateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
