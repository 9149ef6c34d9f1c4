package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text of a dialog that names what it is working on (the source name while a source loads, the
 * confirm text of a picker).
 */
public class LoadingIndicator extends TextView {

    public LoadingIndicator(Context context) {
        super(context);
    }

    public LoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
