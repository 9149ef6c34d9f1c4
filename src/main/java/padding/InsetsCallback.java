package padding;

import android.view.View;

import app.ui.compat.ParentLayout;

/** Gets window insets together with a copy of the view's initial padding. */
public interface InsetsCallback {
    ParentLayout onApplyInsets(View view, ParentLayout insets, Padding initialPadding);
}
