package widget;

import android.content.Context;
import android.util.AttributeSet;
import controls.IconView;

/**
 * Check box of a list row or settings dialog (cb_select, cb_source_name, cb_chapter).
 */
public class CheckableView extends IconView {

    public CheckableView(Context context) {
        super(context);
    }

    public CheckableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
