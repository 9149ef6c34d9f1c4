package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Radio button that shows a name (rb_left, rb_center, rb_show, rb_hide).
 */
public class NameCheckBox extends RadioButton {

    public NameCheckBox(Context context) {
        super(context);
    }

    public NameCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
