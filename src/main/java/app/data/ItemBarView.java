/*
 * A plain FrameLayout with the constructors used when it is built in code and when it is inflated
 * from XML.
 */
package app.data;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Item bar of the reader settings screen.
 */
public class ItemBarView extends FrameLayout {

    public ItemBarView(Context context) {
        super(context);
    }

    public ItemBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
