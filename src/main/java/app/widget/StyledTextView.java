/*
 * A plain TextView subclass with only the two standard view constructors, so it can be built in
 * code or inflated from layout XML.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Intro text of a book (stv_intro, tv_introduce).
 */
public class StyledTextView extends TextView {

    public StyledTextView(Context context) {
        super(context);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
