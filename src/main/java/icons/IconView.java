package icons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Labelled setting row that opens a sub dialog (tv_padding, tv_text_font, tv_tip).
 */
public class IconView extends TextView {

    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
