/*
 * Final view type that adds nothing beyond ViewBase.
 */
package app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.compat.ViewBase;

public final class LabelView extends ViewBase {

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
