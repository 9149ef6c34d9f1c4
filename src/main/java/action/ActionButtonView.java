/*
 * A plain frame layout. Both constructors only pass through to FrameLayout, and the attribute form
 * serves inflation from XML.
 */
package action;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Extra action of a reading page.
 */
public class ActionButtonView extends FrameLayout {

    public ActionButtonView(Context context) {
        super(context);
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
