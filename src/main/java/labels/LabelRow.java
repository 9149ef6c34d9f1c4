package labels;

import android.content.Context;
import android.util.AttributeSet;
import widget.TabView;

/**
 * Text button in a dialog footer row (tv_ok, tv_all_source, tv_footer_left).
 */
public class LabelRow extends TabView {

    public LabelRow(Context context) {
        super(context);
    }

    public LabelRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
