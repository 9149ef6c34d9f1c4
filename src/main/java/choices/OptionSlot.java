/*
 * Extends TextView without changes; the two constructors forward the context and inflated
 * attributes to the superclass.
 */
package choices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Selector text that opens a choice (text_font_weight_converter).
 */
public class OptionSlot extends TextView {

    public OptionSlot(Context context) {
        super(context);
    }

    public OptionSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
