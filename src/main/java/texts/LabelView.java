package texts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import icons.IconView;

/**
 * Clickable text row of the style dialog (tv_text_font, tv_text_indent, tv_padding, tv_tip).
 */
public class LabelView extends IconView {

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
