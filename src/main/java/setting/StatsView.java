/*
 * Exposes controls.StatsView in this package with the two standard view constructors.
 */
package setting;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Seek bar of a progress row.
 */
public class StatsView extends controls.StatsView {
    public StatsView(Context context) {
        super(context);
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
