package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

/** Shows an alert: a title, an optional message and an OK button that runs its action. */
public final class Alerts {
    public static AlertDialog show(Context context, int titleId, CharSequence message, Function1<DialogInterface, ?> onOk) {
        return new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.invoke(dialog))
                .show();
    }
}
