package app.dialog;

import app.coroutines.ClickTracker;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.duoduo.books.novel.R;

import config.DisplayConfig;

import java.util.List;

import listdialog.ListClickAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Setters write into the DialogParams of one DialogState, which show() turns into a dialog.
 */
public final class DialogBuilder {
   public final AlertDialog.Builder builder;

   public final void setTitle(CharSequence title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.builder.setTitle(title);
   }

   public final void setTitleRes(int titleRes) {
      Context context = this.builder.getContext();
      // The resource text is resolved with the params' context when this is called, not at show
      // time.
      this.builder.setTitle(context.getText(titleRes));
   }

   public final void setMessage(CharSequence message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.builder.setMessage(message);
   }

   public final void setMessageRes(int messageRes) {
      Context context = this.builder.getContext();
      this.builder.setMessage(context.getText(messageRes));
   }

   public static void setCancelButton(DialogBuilder dialogBuilder) {
      AlertDialog.Builder state = dialogBuilder.builder;
      // With a null listener the Cancel button runs no callback of its own.
      ButtonClickListener clickListener = new ButtonClickListener(null, 0);
      Context context = state.getContext();
      CharSequence negativeText = context.getText(android.R.string.cancel);
      state.setNegativeButton(negativeText, clickListener);
   }

   public final void setNoButton(Function1 listener) {
      ButtonClickListener clickListener = new ButtonClickListener(listener, 0);
      Context context = this.builder.getContext();
      CharSequence negativeText = context.getText(R.string.no);
      this.builder.setNegativeButton(negativeText, clickListener);
   }

   public final void setOkButton(Function1 listener) {
      ButtonClickListener clickListener = new ButtonClickListener(listener, 1);
      Context context = this.builder.getContext();
      CharSequence positiveText = context.getText(android.R.string.ok);
      this.builder.setPositiveButton(positiveText, clickListener);
   }

   public final void setYesButton(Function1 listener) {
      ButtonClickListener clickListener = new ButtonClickListener(listener, 1);
      Context context = this.builder.getContext();
      CharSequence positiveText = context.getText(R.string.yes);
      this.builder.setPositiveButton(positiveText, clickListener);
   }

   public final void setOnCancelListener(Function1 listener) {
      // Id 0 makes CancelListener run the Action when the dialog is cancelled.
      CancelListener cancelListener = new CancelListener(listener, 0);
      this.builder.setOnCancelListener(cancelListener);
   }

   public final void setOnDismissListener(Function1 listener) {
      // DismissListener calls its listener without a null check, so the listener must not be null.
      DismissListener dismissListener = new DismissListener(listener);
      this.builder.setOnDismissListener(dismissListener);
   }

   public final void setListItems(List items, Function3 lambda) {
      Intrinsics.checkNotNullParameter(items, "items");
      // Labels come from String.valueOf, so a null item shows as "null"; the click action receives
      // the original list.
      int size = items.size();
      String[] labels = new String[size];
      for (int i = 0; i < size; i++) {
         labels[i] = String.valueOf(items.get(i));
      }
      // A String[] is a CharSequence[], so this cast never fails.
      CharSequence[] sequences = (CharSequence[]) labels;
      ListClickAction clickAction = new ListClickAction(lambda, 1, items);
      this.builder.setItems(sequences, clickAction);
   }

   public final void setListItemsWithIndex(List items, Function2 lambda) {
      Intrinsics.checkNotNullParameter(items, "items");
      int size = items.size();
      String[] labels = new String[size];
      for (int i = 0; i < size; i++) {
         // Items must not be null here, since toString() is called on each one.
         labels[i] = items.get(i).toString();
      }
      CharSequence[] sequences = (CharSequence[]) labels;
      // Id 0 makes ClickAction pass the dialog and the clicked index to the function.
      ClickAction clickAction = new ClickAction(lambda, 0);
      this.builder.setItems(sequences, clickAction);
   }

   public final AlertDialog show() {
      AlertDialog dialog = this.builder.create();
      dialog.show();
      ClickTracker.track(dialog);
      // In e-ink mode, dimming and window animations are turned off and the e-ink border
      // background is set.
      if (DisplayConfig.einkMode) {
         Window window = dialog.getWindow();
         // getWindow() may return null; the dialog then keeps its default look.
         if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.0F;
            attributes.windowAnimations = 0;
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(R.drawable.bgd_eink_border_dialog);
         }
      }
      return dialog;
   }

   public final void setTitleResource(Integer titleRes) {
      setTitleRes(titleRes);
   }

   public final void setMessageResource(Integer messageRes) {
      setMessageRes(messageRes);
   }

   public final void noButton(Function1 listener) {
      setNoButton(listener);
   }

   public final void setNoButton() {
      setNoButton(null);
   }

   public final void yesButton(Function1 listener) {
      setYesButton(listener);
   }

   public final void okButton(Function1 listener) {
      setOkButton(listener);
   }

   public final void cancelButton(Function1 listener) {
      ButtonClickListener clickListener = new ButtonClickListener(listener, 0);
      Context context = this.builder.getContext();
      this.builder.setNegativeButton(context.getText(android.R.string.cancel), clickListener);
   }

   /**
    * Labels are the items' String.valueOf; the function gets the dialog and the clicked index.
    */
   public final void setItems(List items, Function2 lambda) {
      setListItemsWithIndex(items, lambda);
   }

   /**
    * Creates the dialog without showing it.
    */
   public final AlertDialog build() {
      return this.builder.create();
   }

   public static AlertDialog show(DialogBuilder dialogBuilder) {
      return dialogBuilder.show();
   }

   public DialogBuilder(Context ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      this.builder = new AlertDialog.Builder(ctx);
   }
}
