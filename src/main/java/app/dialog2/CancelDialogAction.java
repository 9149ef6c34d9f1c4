/*
 * Fills in an alert dialog builder, which is passed to invoke as an untyped object. It sets the OK
 * button from the stored text. The negative button and the dialog's cancel listener both run
 * ButtonAction objects built on the stored continuation. It returns the Unit instance.
 */
package app.dialog2;

import Kotlin.Preconditions;
import Kotlin2.UnitValue;
import continuation.Continuation;
import Dispatcher.Action;
import app.dialog.ButtonClickListener;
import app.dialog.DialogBuilder;
import app.replace.ButtonInfo;
import app.ui.text.DialogState;

public final class CancelDialogAction implements Action {
    public final SizedBuffer owner;
    public final String text;
    public final Continuation action;

    public CancelDialogAction(SizedBuffer ownerContext, String text2, Continuation action2) {
        this.owner = ownerContext;
        this.text = text2;
        this.action = action2;
    }

    @Override // Dispatcher.Action
    public final Object invoke(Object obj) {
        DialogBuilder dialogBuilder = (DialogBuilder) obj;
        // Fails before any button is set if the builder is null.
        Preconditions.checkParameterIsNotNull(dialogBuilder, "$this$alert");
        // Each ButtonAction here gets the same owner, but a different integer tag (3, 1, 2).
        dialogBuilder.setOkButton(new ButtonAction(this.owner, this.text, 3));
        ButtonAction cancelAction = new ButtonAction(this.owner, this.action, 1);
        DialogState state = dialogBuilder.state;
        ButtonClickListener cancelListener = new ButtonClickListener(cancelAction, 0);
        // Negative button labelled with the system "Cancel" text
        ButtonInfo params = (ButtonInfo) state.params;
        // The label is read through the params' own context, so it follows that context's
        // resources.
        params.negativeButtonText = params.context.getText(android.R.string.cancel);
        params.negativeButtonListener = cancelListener;
        // Cancelling the dialog reaches the same continuation as the negative button, but under
        // tag 2 instead of 1.
        dialogBuilder.setOnCancelListener(new ButtonAction(this.owner, this.action, 2));
        return UnitValue.INSTANCE;
    }
}
