/*
 * Passes both standard view constructors straight to app.widget.StyledTextView and adds nothing of
 * its own.
 */
package text;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Styled text of the tab page.
 */
public class StyledTextView extends app.widget.StyledTextView {
    public StyledTextView(Context context) {
        super(context);
    }

    /**
     * Inflating from a layout uses this form, which carries the XML attributes.
     */
    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
