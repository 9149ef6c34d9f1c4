package app.ui.text;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import alert.AppDialog;
import app.alert.DialogParams;

/** Collects an alert's parameters; create makes the dialog from them, as AlertDialog.Builder does. */
public class DialogState {
    public final Object params;

    public DialogState(Context context) {
        params = new DialogParams(context);
    }

    public AppDialog create() {
        DialogParams p = (DialogParams) params;
        AppDialog dialog = new AppDialog(p.context);
        dialog.setTitle(p.title);
        if (p.message != null) dialog.setMessage(p.message);
        if (p.items != null) {
            ListView list = new ListView(p.context);
            list.setAdapter(new ArrayAdapter<>(p.context, android.R.layout.simple_list_item_1, p.items));
            // A chosen item is reported to the listener, which the dialog then leaves.
            list.setOnItemClickListener((parent, view, position, id) -> {
                p.itemsListener.onClick(dialog, position);
                dialog.dismiss();
            });
            dialog.setView(list);
        } else if (p.view != null) {
            dialog.setView(p.view);
        } else if (p.viewLayoutResId != 0) {
            dialog.setView(LayoutInflater.from(p.context).inflate(p.viewLayoutResId, null));
        }
        if (p.positiveText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        if (p.negativeText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        dialog.setOnCancelListener(p.onCancelListener);
        dialog.setOnDismissListener(p.onDismissListener);
        return dialog;
    }
}
