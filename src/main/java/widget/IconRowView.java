package widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * On/off switch of the read-aloud dialog and the two-line rows.
 */
public class IconRowView extends android.widget.Switch {
    public IconRowView(Context context) {
        super(context);
    }

    public IconRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
