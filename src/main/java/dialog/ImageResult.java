package dialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

/** An alert dialog (androidx AlertDialog: getButton) with a container for its own views. */
public class ImageResult extends AlertDialog {
    public final Layout layout = new Layout();

    public ImageResult(Context context) {
        super(context);
    }

    /** The dialog's own views. */
    public static class Layout {
        public ViewGroup container;
    }
}
