/*
 * A FrameLayout subclass with no behaviour of its own, whose constructors serve creation in code
 * and inflation from XML.
 */
package shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Item of a shelf row.
 */
public class ShelfItemView extends FrameLayout {

    public ShelfItemView(Context context) {
        super(context);
    }

    public ShelfItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
