/*
 * A FrameLayout subclass with no added behaviour; both constructors forward unchanged, the
 * attribute one serving XML inflation.
 */
package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Single panel of a frame layout.
 */
public class FramePanel extends FrameLayout {

    public FramePanel(Context context) {
        super(context);
    }

    public FramePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
