package i;

import android.content.Context;
import android.util.AttributeSet;

import text.EditTextView;

/** The edit-text dialog's field (edit_view in d_edit_text) under the name the user-agent dialog casts it to. */
public class BF extends EditTextView {
    public BF(Context context) {
        super(context);
    }

    public BF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
