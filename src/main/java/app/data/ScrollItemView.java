package app.data;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Slider of the reader settings dialogs (the dsb_ ids: sizes, spacings, paddings, colour channels, brightness).
 */
public class ScrollItemView extends SeekBar {

    public ScrollItemView(Context context) {
        super(context);
    }

    public ScrollItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
