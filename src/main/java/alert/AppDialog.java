package alert;

import android.content.Context;


/** AppCompat's alert dialog, made by the dialog builder's state. */
public class AppDialog extends image.ImageResult {
    public AppDialog(Context context) {
        super(context);
    }
}
