package anim;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drawn check box of the export dialog (the format choice).
 */
public class AnimatedView extends checks.AnimatedView {
    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
