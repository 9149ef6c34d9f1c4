package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DismissListener implements DialogInterface.OnDismissListener {
   public final Function1 listener;

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.listener.invoke(dialog);
   }

   public DismissListener(Function1 listener) {
      this.listener = listener;
   }
}
