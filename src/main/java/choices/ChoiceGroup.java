/*
 * A TextView subclass with no added behaviour; its constructors just hand the context and XML
 * attributes to TextView.
 */
package choices;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Selector text that opens a choice (chinese_converter).
 */
public class ChoiceGroup extends TextView {

    public ChoiceGroup(Context context) {
        super(context);
    }

    public ChoiceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
