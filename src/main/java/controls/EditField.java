package controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of the dialogs (tv_name, tie_group_name, edit_ ids, content_view).
 */
public class EditField extends PanelView {

    public EditField(Context context) {
        super(context);
    }

    public EditField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
