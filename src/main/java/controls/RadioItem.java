package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Radio button of the settings dialogs (the rb_ ids) and of the engine list.
 */
public class RadioItem extends RadioOption {

    public RadioItem(Context context) {
        super(context);
    }

    public RadioItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
