package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import app.image.ReadImageView;

/**
 * Style chip of the style list, also the add chip (i_read_style).
 */
public class LabelView extends ReadImageView {

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
