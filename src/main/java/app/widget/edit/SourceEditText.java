package app.widget.edit;

import android.content.Context;
import android.util.AttributeSet;

/** The source editor's text field (app.edit.SourceEditText) under the name the source edit rows use. */
public class SourceEditText extends app.edit.SourceEditText {
    public SourceEditText(Context context) {
        super(context);
    }

    public SourceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
