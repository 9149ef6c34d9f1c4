/*
 * Click listener whose behaviour is chosen by id, with target's type fixed by that choice: 0
 * forwards the dialog and which to a ContinuationFunction, 1 launches a VIEW intent for a Play
 * Store URL built from the Context's package name, and any other value runs a DispatchTask. An id
 * paired with the wrong target type fails with ClassCastException only when the click happens.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.support.AppSupport;

import Dispatcher.ContinuationFunction;
import Dispatcher.DispatchTask;

import Kotlin.Preconditions;

import Kotlin2.ContinuationBase;

import timeout.TimeoutBlock;

import x.CK;

public final class ClickAction implements DialogInterface.OnClickListener {
   public final int id;
   public final Object target;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.id;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ContinuationFunction function = (ContinuationFunction) target;
            Preconditions.checkValue(dialog);
            // which is the clicked item's position when this listens to a list, or the button
            // constant when it listens to a button.
            function.invoke(dialog, which);
            return;
         }
         case 1: {
            Context context = (Context) target;
            // Opens this app's store page.
            try {
               String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
               context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
            } catch (Throwable e) {
               AppSupport.failure(e);
            }
            return;
         }
         default: {
            // Reached for every id other than 0 and 1, so target must then be a DispatchTask.
            DispatchTask task = (DispatchTask) target;
            int code = CK.CODE;
            task.run();
            return;
         }
      }
   }

   /**
    * block is ignored; this constructor always builds the store-page action with id 1.
    */
   public ClickAction(TimeoutBlock block, Context context) {
      this.id = 1;
      this.target = context;
   }

   public ClickAction(ContinuationFunction target, int id) {
      this.id = id;
      this.target = target;
   }

   public ClickAction(ContinuationBase target, int id) {
      this.id = id;
      this.target = target;
   }
}
