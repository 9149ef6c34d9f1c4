package app.ui.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the plain custom views (IconView, LabelView): a View with the usual constructors.
 */
public class ViewBase extends View {

    public ViewBase(Context context) {
        super(context);
    }

    public ViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
