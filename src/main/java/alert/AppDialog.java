package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** AppCompat's alert dialog, made by the dialog builder's state. */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
