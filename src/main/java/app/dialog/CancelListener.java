/*
 * Handles a dialog being cancelled by switching on id, which also fixes the type of target: with 0
 * the target is an Action given the dialog, and with 1 it is a CR whose held delay task is
 * cancelled.
 */
package app.dialog;

import android.content.DialogInterface;

import be.CR;

import app.bookshelf2.BookshelfFragment;
import app.bookshelf2.ShelfViewModel;
import app.delay.DelayTask;

import Dispatcher.Action;

public final class CancelListener implements DialogInterface.OnCancelListener {
   /**
    * Must match target's type: 0 needs an Action, 1 a CR and any other value a BookshelfFragment,
    * or the cast in onCancel throws ClassCastException.
    */
   public final int id;
   public final Object target;

   @Override
   public final void onCancel(DialogInterface dialog) {
      int kind = this.id;
      Object target = this.target;
      switch (kind) {
      case 0: {
         ((Action) target).perform(dialog);
         return;
      }
      case 1: {
         CR cr = (CR) target;
         int code = CR.CODE;
         DelayTask task = cr.getHolder().task;
         // The holder may have no pending task, so cancel runs only when there is one.
         if (task != null) {
            DelayTask.cancel(task);
         }
         return;
      }
      default: {
         ShelfViewModel value = (ShelfViewModel) ((BookshelfFragment) target).viewModel.getValue();
         return;
      }
      }
   }

   public CancelListener(Object target, int id) {
      this.id = id;
      this.target = target;
   }
}
