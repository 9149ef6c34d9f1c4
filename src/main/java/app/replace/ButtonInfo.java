package app.replace;

import android.content.Context;
import android.content.DialogInterface;

/** A dialog builder's params (alert.DialogParams) with the negative button under the names some builders set. */
public class ButtonInfo extends alert.DialogParams {
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public ButtonInfo(Context context) {
        super(context);
    }
}
