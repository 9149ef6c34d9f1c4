/*
 * A FrameLayout subclass with no added behaviour; its constructors forward to FrameLayout, the
 * attribute one serving XML inflation.
 */
package control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Play controls of the player.
 */
public class ControlView extends FrameLayout {

    public ControlView(Context context) {
        super(context);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
