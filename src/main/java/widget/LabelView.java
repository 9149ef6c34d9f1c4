package widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clickable text row of the main page.
 */
public class LabelView extends texts.LabelView {
    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
