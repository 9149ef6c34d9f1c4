/*
 * A FrameLayout subclass adding nothing beyond the two standard constructors that code and XML
 * inflation use.
 */
package shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shelf area of the main content.
 */
public class ShelfView extends FrameLayout {

    public ShelfView(Context context) {
        super(context);
    }

    public ShelfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
