package switches;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import choices.ChoiceGroup;

/**
 * Chinese converter selector of the text style dialog (chinese_converter).
 */
public class ConverterSwitch extends ChoiceGroup {

    public ConverterSwitch(Context context) {
        super(context);
    }

    public ConverterSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
