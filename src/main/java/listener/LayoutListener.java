package listener;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.dispatch.MultiActionHandler;

/** Kind 12: the view's top padding follows the status bar (the insets listener of MultiActionHandler). */
public final class LayoutListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public LayoutListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new MultiActionHandler(kind).onApplyWindowInsets(view, insets);
    }
}
