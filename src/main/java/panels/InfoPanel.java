/*
 * A FrameLayout with only the code and XML-inflation constructors, so layouts can declare it
 * directly.
 */
package panels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Info panel beside a name text.
 */
public class InfoPanel extends FrameLayout {

    public InfoPanel(Context context) {
        super(context);
    }

    public InfoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
