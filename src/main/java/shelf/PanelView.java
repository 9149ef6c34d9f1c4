/*
 * A FrameLayout subclass with no added behaviour, whose two constructors serve creation in code
 * and inflation from XML.
 */
package shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Panel of the main content screen.
 */
public class PanelView extends FrameLayout {

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
