package app.ui.compat;

import androidx.core.view.WindowInsetsCompat;

import compat.InsetsState;

/** The window insets a parent hands to a listener. */
public class ParentLayout {
    public final WindowInsetsCompat insets;
    public final InsetsState state;

    public ParentLayout(WindowInsetsCompat insets) {
        this.insets = insets;
        this.state = new InsetsState(insets);
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }
}
