/*
 * An EditText that adds nothing; both constructors pass their arguments unchanged to the
 * framework.
 */
package text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of a dialog.
 */
public class TextFieldView extends EditText {

    public TextFieldView(Context context) {
        super(context);
    }

    /**
     * Inflating from a layout uses this form, which carries the XML attributes.
     */
    public TextFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
