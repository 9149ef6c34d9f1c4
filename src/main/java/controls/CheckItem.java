package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import widget.CheckableView;

/**
 * Check box of the settings dialogs (the cb_ ids).
 */
public class CheckItem extends CheckableView {

    public CheckItem(Context context) {
        super(context);
    }

    public CheckItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
