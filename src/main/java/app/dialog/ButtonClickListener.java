package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * DialogBuilder uses 0 for negative buttons and 1 for positive ones; the id never changes the
     * behaviour.
     */
    public final int id;
    public final Function1 listener;

    // Every button kind forwards the click to the listener in the same way.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (id) {
            case 0: {
                Function1 action = listener;
                // With a null listener the click runs no callback here.
                if (action != null) {
                    Intrinsics.checkNotNull(dialog);
                    action.invoke(dialog);
                }
                return;
            }
            case 1: {
                Function1 action = listener;
                if (action != null) {
                    Intrinsics.checkNotNull(dialog);
                    action.invoke(dialog);
                }
                return;
            }
            default: {
                Function1 action = listener;
                if (action != null) {
                    Intrinsics.checkNotNull(dialog);
                    action.invoke(dialog);
                }
                return;
            }
        }
    }

    public ButtonClickListener(Function1 listener, int id) {
        this.id = id;
        this.listener = listener;
    }
}
