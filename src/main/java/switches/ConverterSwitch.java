package switches;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Chinese converter selector of the text style dialog (chinese_converter).
 */
public class ConverterSwitch extends TextView {

    public ConverterSwitch(Context context) {
        super(context);
    }

    public ConverterSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
