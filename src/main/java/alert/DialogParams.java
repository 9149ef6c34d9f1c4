package alert;

import android.content.Context;

/** The alert dialog's params under the name the dialog builder imports. */
public class DialogParams extends app.alert.DialogParams {
    public DialogParams(Context context) {
        super(context);
    }
}
