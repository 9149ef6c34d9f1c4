package texts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Labelled box around the group name field (til_group_name).
 */
public class InputLayout extends text.InputLayout {
    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
