package animation;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drawn check box of the padding and settings dialogs (cb_ ids).
 */
public class AnimatedView extends android.view.View {
    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
