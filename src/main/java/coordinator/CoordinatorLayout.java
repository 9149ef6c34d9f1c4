package coordinator;

import android.content.Context;

import app.ui.compat.ParentLayout;

/** androidx's CoordinatorLayout with the last applied insets and the status-bar flag open to its insets listener. */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public ParentLayout mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
