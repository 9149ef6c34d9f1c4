/*
 * A plain FrameLayout with the constructors used when it is built in code and when it is inflated
 * from XML.
 */
package app.data;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Header panel of a reading page.
 */
public class PageProgressPanel extends FrameLayout {

    public PageProgressPanel(Context context) {
        super(context);
    }

    public PageProgressPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
