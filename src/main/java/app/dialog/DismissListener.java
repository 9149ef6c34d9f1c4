/*
 * Forwards a dialog's dismissal to an Action with the dismissed dialog; listener is called without
 * a null check, so it must be set.
 */
package app.dialog;

import android.content.DialogInterface;

import Dispatcher.Action;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final Action listener;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.listener.perform(dialog);
   }

   public DismissListener(Action listener) {
      this.listener = listener;
   }
}
