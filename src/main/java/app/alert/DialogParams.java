package app.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What an alert dialog is built from: the builder's setters write these fields, and the dialog is
 * made from them when it is shown. A custom view, when set, replaces the layout resource.
 */
public class DialogParams extends o1Io1IO.I1lIoIoll1l_2 {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
    public View view;
    public int viewLayoutResId;

    public DialogParams(Context context) {
        this.context = context;
    }

    public View getCustomView() {
        return view;
    }

    public void setCustomView(View customView) {
        view = customView;
    }

    public int getCustomViewResId() {
        return viewLayoutResId;
    }

    public void setCustomViewResId(int customViewResId) {
        viewLayoutResId = customViewResId;
    }
}
