package controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Seek bar of the read-aloud dialog (speech rate, timer) and the player and reader menus.
 */
public class StatsView extends widget.StatsView {

    public StatsView(Context context) {
        super(context);
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
