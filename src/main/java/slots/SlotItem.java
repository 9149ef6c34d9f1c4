package slots;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Slot of the cover-rule dialog (second_slot: the cover URL rule, third_slot: the search URL).
 */
public class SlotItem extends AppCompatEditText {

    public SlotItem(Context context) {
        super(context);
    }

    public SlotItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
