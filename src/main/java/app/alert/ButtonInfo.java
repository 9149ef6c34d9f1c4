package app.alert;

import android.content.Context;
import android.content.DialogInterface;

/** A dialog button as the builder keeps it: its text and click listener; the context gives its text. */
public final class ButtonInfo {
    public final Context context;
    public CharSequence text;
    public DialogInterface.OnClickListener listener;

    public ButtonInfo(Context context) {
        this.context = context;
    }
}
