package slots;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * First slot of the cover-rule dialog (first_slot).
 */
public class HeaderSlot extends FrameLayout {

    public HeaderSlot(Context context) {
        super(context);
    }

    public HeaderSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
