package widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Seek bar of the read-aloud dialog, the floating menu and the profile header.
 */
public class StatsView extends android.widget.SeekBar {
    public StatsView(Context context) {
        super(context);
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
