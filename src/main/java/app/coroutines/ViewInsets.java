package app.coroutines;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a header view clear of the status bar. */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** Adds the status bar's height to the view's top padding whenever insets are applied. */
    public static void apply(View view) {
        final int paddingTop = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(v.getPaddingLeft(), paddingTop + top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }
}
