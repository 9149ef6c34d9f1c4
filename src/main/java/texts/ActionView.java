package texts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import labels.LabelRow;

/**
 * Text button of the dialogs (tv_ok, tv_cancel, tv_footer_left, btn_ ids).
 */
public class ActionView extends LabelRow {

    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
