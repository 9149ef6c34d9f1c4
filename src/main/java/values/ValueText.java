package values;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import panels.ItemPanel;

/**
 * Value line of the source info dialog (tv_url, tv_headers, ...).
 */
public class ValueText extends ItemPanel {

    public ValueText(Context context) {
        super(context);
    }

    public ValueText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
