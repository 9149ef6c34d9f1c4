/*
 * A CheckBox subclass with no added behaviour; both constructors delegate unchanged.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Check box that shows a name.
 */
public class NameCheckBox extends CheckBox {

    public NameCheckBox(Context context) {
        super(context);
    }

    /**
     * The attribute-set form is the one layout XML inflation calls.
     */
    public NameCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
