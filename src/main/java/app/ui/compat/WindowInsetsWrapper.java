package app.ui.compat;

import androidx.core.view.WindowInsetsCompat;

/** androidx's window insets, as an insets listener gets them. */
public final class WindowInsetsWrapper {
    public final WindowInsetsCompat impl;

    public WindowInsetsWrapper(WindowInsetsCompat impl) {
        this.impl = impl;
    }
}
