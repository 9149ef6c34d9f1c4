/*
 * Subclass of controls.StatsView that adds no behaviour and exposes it under this package.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Seek bar of a constraint form.
 */
public class StatsView extends controls.StatsView {
    public StatsView(Context context) {
        super(context);
    }

    /**
     * The attribute-set constructor is the one layout inflation uses.
     */
    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
