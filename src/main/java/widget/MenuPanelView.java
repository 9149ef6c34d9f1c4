/*
 * A FrameLayout subclass with nothing added; its constructors cover creation in code and XML
 * inflation.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Panel of the floating menu.
 */
public class MenuPanelView extends FrameLayout {

    public MenuPanelView(Context context) {
        super(context);
    }

    public MenuPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
