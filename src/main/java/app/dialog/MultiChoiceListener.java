package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each checkbox toggle of a multi-choice list to the callback.
 */
public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
   public final Function3 callback;

   @Override
   public final void onClick(DialogInterface dialog, int index, boolean isChecked) {
      Intrinsics.checkNotNull(dialog);
      // The index and state are boxed before being passed to the callback with the dialog.
      Integer boxedIndex = index;
      Boolean boxedChecked = isChecked;
      this.callback.invoke(dialog, boxedIndex, boxedChecked);
   }

   public MultiChoiceListener(Function3 callback) {
      this.callback = callback;
   }
}
