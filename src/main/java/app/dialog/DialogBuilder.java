/*
 * Collects the settings of an alert dialog and then creates or shows it. Every setter writes into
 * the DialogParams of the one DialogState made in the constructor, and nothing is built until
 * build or show calls create on that state, so settings must be made first. Button setters wrap
 * the caller's Action in a ButtonClickListener, list setters wrap the lambda in a list or click
 * listener, and show also tracks the dialog and restyles its window in e-ink mode.
 */
package app.dialog;

import app.coroutines.ClickTracker;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import alert.AppDialog;
import alert.DialogParams;

import app.ui.text.DialogState;

import com.duoduo.books.novel.R;

import config.DisplayConfig;

import java.util.List;

import listdialog.ListClickAction;

import Dispatcher.Action;
import Dispatcher.ContinuationFunction;
import Dispatcher.SuspendErrorType;

import Kotlin.Preconditions;

public final class DialogBuilder {
   /**
    * Made once per builder and shared with state; every setter changes its params.
    */
   public final DialogState builder;

   /** The builder, under the name other callers read it by. */
   public final DialogState state;

   public final void setTitle(CharSequence title) {
      Preconditions.checkParam(title, "title");
      ((DialogParams) this.builder.params).title = title;
   }

   public final void setTitleRes(int titleRes) {
      DialogParams params = (DialogParams) this.builder.params;
      // Resolved right away through the context held in params; a later setTitle or setTitleRes
      // overwrites it, as the message setters do for the message.
      params.title = params.context.getText(titleRes);
   }

   public final void setMessage(CharSequence message) {
      Preconditions.checkParam(message, "message");
      ((DialogParams) this.builder.params).message = message;
   }

   public final void setMessageRes(int messageRes) {
      DialogParams params = (DialogParams) this.builder.params;
      params.message = params.context.getText(messageRes);
   }

   public static void setCancelButton(DialogBuilder dialogBuilder) {
      DialogState state = dialogBuilder.builder;
      // No listener, so the button shows only the system Cancel text and the click runs no Action
      // here.
      ButtonClickListener clickListener = new ButtonClickListener(null, 0);
      DialogParams params = (DialogParams) state.params;
      params.negativeText = params.context.getText(android.R.string.cancel);
      // setCancelButton, setNoButton and cancelButton all write the same negative fields, so
      // whichever runs last wins; setOkButton and setYesButton likewise share the positive ones.
      params.negativeListener = clickListener;
   }

   public final void setNoButton(Action listener) {
      ButtonClickListener clickListener = new ButtonClickListener(listener, 0);
      DialogParams params = (DialogParams) this.builder.params;
      params.negativeText = params.context.getText(R.string.no);
      params.negativeListener = clickListener;
   }

   public final void setNoButton() {
      setNoButton(null);
   }

   public final void setOkButton(Action listener) {
      ButtonClickListener clickListener = new ButtonClickListener(listener, 1);
      DialogParams params = (DialogParams) this.builder.params;
      params.positiveText = params.context.getText(android.R.string.ok);
      params.positiveListener = clickListener;
   }

   public final void setYesButton(Action listener) {
      ButtonClickListener clickListener = new ButtonClickListener(listener, 1);
      DialogParams params = (DialogParams) this.builder.params;
      params.positiveText = params.context.getText(R.string.yes);
      params.positiveListener = clickListener;
   }

   public final void setOnCancelListener(Action listener) {
      // listener must not be null, since branch 0 of CancelListener calls perform on it without a
      // check.
      CancelListener cancelListener = new CancelListener(listener, 0);
      ((DialogParams) this.builder.params).onCancelListener = cancelListener;
   }

   public final void setOnDismissListener(Action listener) {
      // Must also be non-null, because DismissListener calls it on every dismissal.
      DismissListener dismissListener = new DismissListener(listener);
      ((DialogParams) this.builder.params).onDismissListener = dismissListener;
   }

   public final void setListItems(List items, SuspendErrorType lambda) {
      Preconditions.checkParam(items, "items");
      int size = items.size();
      String[] labels = new String[size];
      for (int i = 0; i < size; i++) {
         // String.valueOf turns a null element into the label "null" instead of failing; the list
         // itself goes on unchanged to the click action.
         labels[i] = String.valueOf(items.get(i));
      }
      // Works through array covariance: a String[] is a CharSequence[] because String implements
      // CharSequence.
      CharSequence[] sequences = (CharSequence[]) labels;
      ListClickAction clickAction = new ListClickAction(lambda, 1, items);
      DialogParams params = (DialogParams) this.builder.params;
      params.items = sequences;
      params.itemsListener = clickAction;
   }

   public final void setListItemsWithIndex(List items, ContinuationFunction lambda) {
      Preconditions.checkParam(items, "items");
      int size = items.size();
      String[] labels = new String[size];
      for (int i = 0; i < size; i++) {
         // Unlike setListItems, a null element here throws NullPointerException from toString.
         labels[i] = items.get(i).toString();
      }
      CharSequence[] sequences = (CharSequence[]) labels;
      // ClickAction kind 0 hands lambda the dialog and the clicked position as which.
      ClickAction clickAction = new ClickAction(lambda, 0);
      DialogParams params = (DialogParams) this.builder.params;
      params.items = sequences;
      params.itemsListener = clickAction;
   }

   public final void setItems(List items, ContinuationFunction lambda) {
      setListItemsWithIndex(items, lambda);
   }

   /** The state the setters write into. */
   public final DialogState getAlertBuilder() {
      return builder;
   }

   /** The dialog made from the params, not shown. */
   public final AppDialog build() {
      return this.builder.create();
   }

   public final AppDialog show() {
      AppDialog dialog = this.builder.create();
      // The dialog is shown before it is tracked and before its window is changed; the changed
      // attributes are pushed back with setAttributes.
      dialog.show();
      ClickTracker.track(dialog);
      // Read at each show: in e-ink mode the dim behind the dialog and the window animations are
      // turned off and a bordered background is set.
      if (DisplayConfig.einkMode) {
         Window window = dialog.getWindow();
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

   public DialogBuilder(Context ctx) {
      Preconditions.checkParam(ctx, "ctx");
      // Each builder owns its own state, so dialogs from different builders share no params.
      this.builder = new DialogState(ctx);
      this.state = this.builder;
   }

   public final void setTitleResource(int titleRes) { setTitleRes(titleRes); }

   public final void setMessageResource(int messageRes) { setMessageRes(messageRes); }

   public final void noButton(Action listener) { setNoButton(listener); }

   public final void yesButton(Action listener) { setYesButton(listener); }

   /** setYesButton for the web page's handler, written as a plain Function1. */
   public final void setYesButton(app.webpage.DialogActionHandler listener) { setYesButton((Action) listener::invoke); }

   public final void okButton(Action listener) { setOkButton(listener); }

   /** A negative button with the system Cancel text that runs listener, if there is one. */
   public final void cancelButton(Action listener) {
      DialogParams params = (DialogParams) this.builder.params;
      params.negativeText = params.context.getText(android.R.string.cancel);
      params.negativeListener = new ButtonClickListener(listener, 0);
   }

   /** setOkButton for a listener written as a plain Function1. */
   public final void setOkButton(kotlin.jvm.functions.Function1 listener) { setOkButton((Action) listener::invoke); }

   /** show() for callers that pass the builder. */
   public static AppDialog show(DialogBuilder dialogBuilder) { return dialogBuilder.show(); }
}
