package data;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of kind labels on a search result (ll_kind).
 */
public class LabelsLayout extends LinearLayout {

    public LabelsLayout(Context context) {
        super(context);
    }

    public LabelsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
