package app.ui.text;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import alert.AppDialog;
import alert.DialogParams;

/**
 * The params a dialog builder's setters write, and the dialog made from them. Items show as a
 * list in place of a custom view; a tapped item calls the items listener and closes the dialog.
 */
public final class DialogState {
    public final Object params;

    /** The params under the name the user-agent dialog writes its custom view through. */
    public final Object oOl1;

    public DialogState(Context context) {
        this.params = new app.replace.ButtonInfo(context);
        this.oOl1 = this.params;
        this.retryButton = new app.alert.ButtonInfo(context);
    }

    /** The third (neutral) button, a retry where one is offered; shown when it has a text. */
    public final Object retryButton;

    public AppDialog create() {
        DialogParams p = (DialogParams) params;
        AppDialog dialog = new AppDialog(p.context);
        dialog.setTitle(p.title);
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        app.replace.ButtonInfo b = (app.replace.ButtonInfo) p;
        if (b.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, b.negativeButtonText, b.negativeButtonListener);
        }
        app.alert.ButtonInfo retry = (app.alert.ButtonInfo) retryButton;
        if (retry.text != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, retry.text, retry.listener);
        }
        if (p.items != null) {
            ListView list = new ListView(p.context);
            list.setAdapter(new ArrayAdapter<>(p.context, android.R.layout.simple_list_item_1, p.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (p.itemsListener != null) {
                    p.itemsListener.onClick(dialog, position);
                }
                dialog.dismiss();
            });
            dialog.setView(list);
        } else if (p.view != null) {
            dialog.setView(p.view);
        } else if (p.lOlollIoo != null) {
            dialog.setView(p.lOlollIoo);
        } else if (p.viewLayoutResId != 0) {
            dialog.setView(LayoutInflater.from(p.context).inflate(p.viewLayoutResId, null));
        }
        dialog.setOnCancelListener(p.onCancelListener);
        dialog.setOnDismissListener(p.onDismissListener);
        return dialog;
    }
}
