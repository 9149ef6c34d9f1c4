package slots;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Slot of the cover-rule and toolbar dialogs (second_slot, third_slot).
 */
public class SlotItem extends FrameLayout {

    public SlotItem(Context context) {
        super(context);
    }

    public SlotItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
