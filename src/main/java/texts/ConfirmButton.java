package texts;

import android.content.Context;
import android.util.AttributeSet;
import app.widget.LoadingIndicator;

/**
 * Confirm text button of a picker dialog (tv_ok).
 */
public class ConfirmButton extends LoadingIndicator {

    public ConfirmButton(Context context) {
        super(context);
    }

    public ConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
