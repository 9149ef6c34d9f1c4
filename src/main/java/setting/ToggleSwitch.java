package setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Check toggle of a list row or menu (the selection box of a rule row).
 */
public class ToggleSwitch extends CheckBox {

    public ToggleSwitch(Context context) {
        super(context);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
