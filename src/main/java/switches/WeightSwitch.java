package switches;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import choices.OptionSlot;

/**
 * Font weight selector of the text style dialog (text_font_weight_converter).
 */
public class WeightSwitch extends OptionSlot {

    public WeightSwitch(Context context) {
        super(context);
    }

    public WeightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
