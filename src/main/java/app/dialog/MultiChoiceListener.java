/*
 * Adapts Android's multi-choice click callback to a DispatchCallback, passing on the dialog, the
 * clicked item's index and its new checked state, boxed as Integer and Boolean.
 */
package app.dialog;

import android.content.DialogInterface;

import app.dispatch.DispatchCallback;

import Kotlin.Preconditions;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
   public final DispatchCallback callback;

   @Override
   public final void onClick(DialogInterface dialog, int index, boolean isChecked) {
      Preconditions.checkValue(dialog);
      Integer boxedIndex = index;
      Boolean boxedChecked = isChecked;
      this.callback.onChoice(dialog, boxedIndex, boxedChecked);
   }

   public MultiChoiceListener(DispatchCallback callback) {
      this.callback = callback;
   }
}
