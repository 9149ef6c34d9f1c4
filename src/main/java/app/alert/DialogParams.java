package app.alert;

import android.content.Context;
import android.view.View;

/** The alert's parameters (alert.DialogParams); customView and customViewResId are its view and view layout. */
public class DialogParams extends alert.DialogParams {
    public DialogParams(Context context) {
        super(context);
    }

    public View getCustomView() { return view; }

    public void setCustomView(View customView) { view = customView; }

    public int getCustomViewResId() { return viewLayoutResId; }

    public void setCustomViewResId(int customViewResId) { viewLayoutResId = customViewResId; }
}
