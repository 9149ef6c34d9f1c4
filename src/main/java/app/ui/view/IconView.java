/*
 * Final view type that adds nothing beyond ViewBase.
 */
package app.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.compat.ViewBase;

public final class IconView extends ViewBase {

    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
