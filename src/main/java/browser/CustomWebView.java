package browser;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import constraints.ConstraintSlot;

/**
 * Web view of the in-app web page (web_view).
 */
public class CustomWebView extends ConstraintSlot {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
