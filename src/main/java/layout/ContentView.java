/*
 * A plain FrameLayout whose constructors pass the context, and the XML attributes when inflated,
 * unchanged to FrameLayout.
 */
package layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Content area of the explore-show screen (content_view).
 */
public class ContentView extends FrameLayout {

    public ContentView(Context context) {
        super(context);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
