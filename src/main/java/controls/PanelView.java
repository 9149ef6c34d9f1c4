package controls;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text field of an edit dialog (tv_name, edit_book_text, edit_content).
 */
public class PanelView extends ActionButton {

    public PanelView(Context context) {
        super(context);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
