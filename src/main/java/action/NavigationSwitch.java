/*
 * A frame layout with no behaviour of its own. Its constructors forward to FrameLayout, and the
 * AttributeSet one is used for XML inflation.
 */
package action;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Status area of a reading page.
 */
public class NavigationSwitch extends FrameLayout {

    public NavigationSwitch(Context context) {
        super(context);
    }

    public NavigationSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
