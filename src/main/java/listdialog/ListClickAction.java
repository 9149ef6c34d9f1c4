package listdialog;

import android.content.DialogInterface;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of a list dialog: passes the dialog, the clicked item and its index to the
 * lambda. Kind 1 is the plain item list of DialogBuilder.setListItems.
 */
public final class ListClickAction implements DialogInterface.OnClickListener {
    public final Function3 lambda;
    public final int kind;
    public final List items;

    public ListClickAction(Function3 lambda, int kind, List items) {
        this.lambda = lambda;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNull(dialog);
        this.lambda.invoke(dialog, this.items.get(which), which);
    }
}
