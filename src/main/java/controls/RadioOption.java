package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Radio button of a choice group (rb_group, rb_source).
 */
public class RadioOption extends RadioButton {

    public RadioOption(Context context) {
        super(context);
    }

    public RadioOption(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
