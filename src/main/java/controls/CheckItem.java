package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Check box of the settings dialogs (the cb_ ids).
 */
public class CheckItem extends CheckBox {

    public CheckItem(Context context) {
        super(context);
    }

    public CheckItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
