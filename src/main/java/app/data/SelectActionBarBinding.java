/*
 * A plain LinearLayout with the constructors used when it is built in code and when it is inflated
 * from XML layouts.
 */
package app.data;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bar under a selectable list (select_action_bar).
 */
public class SelectActionBarBinding extends LinearLayout {

    public SelectActionBarBinding(Context context) {
        super(context);
    }

    public SelectActionBarBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
