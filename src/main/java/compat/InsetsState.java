package compat;

import androidx.core.view.WindowInsetsCompat;

/** The state behind androidx's window insets: whether they have been consumed. */
public final class InsetsState {
    public final WindowInsetsCompat insets;

    public InsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
