package icons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Clickable text of a config dialog (first_widget, second_widget).
 */
public class TextSlot extends TextView {

    public TextSlot(Context context) {
        super(context);
    }

    public TextSlot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
