/*
 * A TextView subclass with no added behaviour; both constructors delegate unchanged.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Tab button of a tab strip.
 */
public class TabButton extends TextView {

    public TabButton(Context context) {
        super(context);
    }

    /**
     * The attribute-set form is needed so layout XML can inflate it.
     */
    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
