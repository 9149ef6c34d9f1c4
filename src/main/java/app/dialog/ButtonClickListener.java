/*
 * Handles a dialog button click by passing the dialog to an optional Action; DialogBuilder creates
 * one per button and stores it as that button's listener.
 */
package app.dialog;

import android.content.DialogInterface;

import Dispatcher.Action;

import Kotlin.Preconditions;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * DialogBuilder passes 0 for negative buttons and 1 for positive ones; any other value falls
     * to the default branch.
     */
    public final int id;
    public final Action listener;

    // Every button kind forwards the click to the listener in the same way.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (id) {
            case 0: {
                Action action = listener;
                // A null listener is allowed (setCancelButton passes null), and then the click
                // runs no Action here.
                if (action != null) {
                    Preconditions.checkValue(dialog);
                    action.perform(dialog);
                }
                return;
            }
            case 1: {
                Action action = listener;
                if (action != null) {
                    Preconditions.checkValue(dialog);
                    action.perform(dialog);
                }
                return;
            }
            default: {
                Action action = listener;
                if (action != null) {
                    Preconditions.checkValue(dialog);
                    action.perform(dialog);
                }
                return;
            }
        }
    }

    public ButtonClickListener(Action listener, int id) {
        this.id = id;
        this.listener = listener;
    }
}
