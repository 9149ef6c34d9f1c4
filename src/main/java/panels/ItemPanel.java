package panels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Value text of a form row (tv_url, tv_headers, tv_login_url).
 */
public class ItemPanel extends TextView {

    public ItemPanel(Context context) {
        super(context);
    }

    public ItemPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
