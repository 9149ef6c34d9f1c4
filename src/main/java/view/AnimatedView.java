package view;

import android.content.Context;
import android.util.AttributeSet;

/** The drawn check box (checks.AnimatedView) under the name its animator imports. */
public class AnimatedView extends checks.AnimatedView {
    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
