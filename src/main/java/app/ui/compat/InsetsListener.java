package app.ui.compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * androidx's window insets listener. Implementers give one of the three forms: each forwards to the
 * next and the last back to the first, so the one overridden ends the chain.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyInsets(view, new WindowInsetsWrapper(insets)).impl;
    }

    default WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(onApplyWindowInsets(view, new ParentLayout(insets.impl)).insets);
    }

    default ParentLayout onApplyWindowInsets(View view, ParentLayout insets) {
        return new ParentLayout(onApplyWindowInsets(view, insets.insets));
    }
}
