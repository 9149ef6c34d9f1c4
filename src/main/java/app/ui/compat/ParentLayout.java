package app.ui.compat;

import androidx.core.view.WindowInsetsCompat;

/** The window insets a parent hands to a listener. */
public class ParentLayout {
    public final WindowInsetsCompat insets;

    public ParentLayout(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
