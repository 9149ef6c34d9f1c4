/*
 * A plain SeekBar subclass; the two constructors let it be built in code or inflated from layout
 * XML with attributes.
 */
package progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar of the reader progress.
 */
public class ProgressSeekBar extends SeekBar {

    public ProgressSeekBar(Context context) {
        super(context);
    }

    public ProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
