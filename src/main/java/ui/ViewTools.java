package ui;

import android.view.View;

/** View helpers under the names these lines call. */
public final class ViewTools {
    private ViewTools() {
    }

    /** Redraws the view. */
    public static void refresh(View view) {
        view.invalidate();
    }
}
