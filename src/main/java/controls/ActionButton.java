package controls;

import android.content.Context;
import android.util.AttributeSet;
import app.view.NavBar;

/**
 * Text field of a dialog form (tie_group_name of the group editor).
 */
public class ActionButton extends NavBar {

    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
