/*
 * A SeekBar subclass with no added behaviour; both constructors forward to SeekBar, the attribute
 * one serving XML inflation.
 */
package control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar of the player controls.
 */
public class SeekBarView extends SeekBar {

    public SeekBarView(Context context) {
        super(context);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
