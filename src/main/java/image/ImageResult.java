package image;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

/** An AppCompat alert dialog, as the dialog builder's build makes it. */
public class ImageResult extends AlertDialog {
    public ImageResult(Context context) {
        super(context);
    }
}
