package app.dialog2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ButtonClickListener;
import app.dialog.DialogBuilder;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public final class CancelDialogAction implements Function1<Object, Object> {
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
        // A non-DialogBuilder argument throws ClassCastException here; null passes the cast and is
        // rejected by the check below.
        DialogBuilder dialogBuilder = (DialogBuilder) obj;
        Intrinsics.checkNotNullParameter(dialogBuilder, "$this$alert");
        dialogBuilder.setOkButton(new ButtonAction(this.owner, this.text, 3));
        // The negative button and the cancel listener both resume the same continuation, so either
        // way of dismissing leads to it.
        ButtonAction cancelAction = new ButtonAction(this.owner, this.action, 1);
        AlertDialog.Builder state = dialogBuilder.builder;
        ButtonClickListener cancelListener = new ButtonClickListener(cancelAction, 0);
        // Negative button labelled with the system "Cancel" text
        Context context = state.getContext();
        CharSequence negativeText = context.getText(android.R.string.cancel);
        state.setNegativeButton(negativeText, cancelListener);
        dialogBuilder.setOnCancelListener(new ButtonAction(this.owner, this.action, 2));
        return Unit.INSTANCE;
    }
}
