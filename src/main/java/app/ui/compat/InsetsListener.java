package app.ui.compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * androidx's window insets listener. Implementers give onApplyInsets or the ParentLayout form of
 * onApplyWindowInsets; the other forwards to it.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    default WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(onApplyWindowInsets(view, new ParentLayout(insets.impl)).insets);
    }

    default ParentLayout onApplyWindowInsets(View view, ParentLayout insets) {
        return new ParentLayout(onApplyInsets(view, new WindowInsetsWrapper(insets.insets)).impl);
    }

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new WindowInsetsWrapper(insets)).impl;
    }
}
