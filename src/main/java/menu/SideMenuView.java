/*
 * A plain FrameLayout with the code and XML-inflation constructors, adding no behaviour of its
 * own.
 */
package menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Side menu beside a toolbar.
 */
public class SideMenuView extends FrameLayout {

    public SideMenuView(Context context) {
        super(context);
    }

    public SideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
