package slots;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * First slot of the cover-rule dialog (first_slot): the rule's enable check box.
 */
public class HeaderSlot extends AppCompatCheckBox {

    public HeaderSlot(Context context) {
        super(context);
    }

    public HeaderSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
