/*
 * A plain TextView subclass; its two constructors serve creation in code and XML inflation.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Intro text of a search result (tv_introduce).
 */
public class IntroTextView extends TextView {

    public IntroTextView(Context context) {
        super(context);
    }

    public IntroTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
