package app.ui.compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * androidx's window insets listener; implementers give either form of onApplyWindowInsets and the
 * other forwards to it.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    default ParentLayout onApplyWindowInsets(View view, ParentLayout insets) {
        return new ParentLayout(onApplyWindowInsets(view, insets.insets));
    }

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new ParentLayout(insets)).insets;
    }
}
