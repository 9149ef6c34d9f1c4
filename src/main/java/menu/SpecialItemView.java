/*
 * A FrameLayout with only the code and layout-inflation constructors; all drawing and layout come
 * from FrameLayout.
 */
package menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Last, special item of the floating menu.
 */
public class SpecialItemView extends FrameLayout {

    public SpecialItemView(Context context) {
        super(context);
    }

    public SpecialItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
