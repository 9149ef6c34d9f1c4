/*
 * Builds an alert dialog's content and handles its retry button, with the two jobs chosen by kind.
 * With kind 0, invoke receives the DialogBuilder, sets the view model's message and, when the
 * model has a retry click listener, adds a retry button. That button's handler is a second
 * instance with kind 1, which, when invoked with the DialogInterface, calls the model's retry
 * listener with the stored view. Both paths return UnitValue.INSTANCE.
 */
package app.swipe;

import android.content.DialogInterface;
import android.view.View;

import com.duoduo.books.novel.R;

import Kotlin2.UnitValue;

import app.alert.ButtonInfo;
import app.dialog.ButtonClickListener;
import app.dialog.DialogBuilder;
import app.ui.text.DialogState;

public final class RetryDialogAction implements Dispatcher.Action {

    public final int kind;
    public final ReplaceRuleViewModel listener;
    public final View view;

    public RetryDialogAction(ReplaceRuleViewModel listener, View view, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 expects p1 to be a DialogBuilder, and any other kind expects a DialogInterface; a
        // mismatched argument fails the cast.
        switch (this.kind) {
            case 0:
                DialogBuilder builder = (DialogBuilder) p1;
                Kotlin.Preconditions.checkParameterNotNull(builder, "$this$alert");
                ReplaceRuleViewModel viewModel = listener;
                builder.setMessage(viewModel.message);
                // The retry button is only configured when a retry listener exists, so dialogs
                // without one show just the message.
                if (viewModel.retryClickListener != null) {
                    // Wraps the same view model and view in kind 1, so a click runs the default
                    // branch below.
                    RetryDialogAction retryAction = new RetryDialogAction(viewModel, this.view, 1);
                    DialogState dialogState = builder.builder;
                    ButtonClickListener clickListener = new ButtonClickListener(retryAction, 2);
                    ButtonInfo buttonInfo = (ButtonInfo) dialogState.retryButton;
                    buttonInfo.text = buttonInfo.context.getText(R.string.retry);
                    buttonInfo.listener = clickListener;
                }
                return UnitValue.INSTANCE;
            default:
                Kotlin.Preconditions.checkParameterNotNull((DialogInterface) p1, "it");
                // Reads the listener again at click time, so a listener cleared after the dialog
                // was built is skipped.
                View.OnClickListener retryClickListener = listener.retryClickListener;
                if (retryClickListener != null) {
                    retryClickListener.onClick(this.view);
                }
                return UnitValue.INSTANCE;
        }
    }
}
