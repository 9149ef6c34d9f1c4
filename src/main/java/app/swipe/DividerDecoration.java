package app.swipe;

import android.content.Context;

import app.ui.DividerItemDecoration;

/** The theme's list divider below each row, as app.ui.DividerItemDecoration draws it. */
public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context) {
        super(context);
    }
}
