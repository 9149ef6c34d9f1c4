package dialogs;

import android.content.Context;

import app.loading.WaitDialog;

/** The app's wait dialog under the name these lines import. */
public class LoadingDialog extends WaitDialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
