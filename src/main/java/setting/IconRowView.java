package setting;

import android.content.Context;
import android.util.AttributeSet;

/**
 * On/off switch of the group dialog and the toggle rows.
 */
public class IconRowView extends controls.IconRowView {
    public IconRowView(Context context) {
        super(context);
    }

    public IconRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
