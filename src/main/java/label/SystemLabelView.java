package label;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Label that marks the system engine in the TTS engine list (label_sys).
 */
public class SystemLabelView extends TextView {

    public SystemLabelView(Context context) {
        super(context);
    }

    public SystemLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
