package app.swipe;

import android.content.DialogInterface;
import android.view.View;

import com.duoduo.books.novel.R;

import kotlin.Unit;

import app.dialog.ButtonClickListener;
import app.dialog.DialogBuilder;
import androidx.appcompat.app.AlertDialog;

public final class RetryDialogAction implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int kind;
    public final ReplaceRuleViewModel listener;
    public final View view;

    public RetryDialogAction(ReplaceRuleViewModel listener, View view, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.view = view;
    }

    /**
     * Kind 0 fills in the alert builder; any other kind handles a click on the built dialog.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DialogBuilder builder = (DialogBuilder) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$alert");
                ReplaceRuleViewModel viewModel = listener;
                builder.setMessage(viewModel.message);
                // The retry button gets text and a listener only when the view model has a retry
                // listener.
                if (viewModel.retryClickListener != null) {
                    // The click routes back through this class as kind 1, which calls the listener
                    // with this same view.
                    RetryDialogAction retryAction = new RetryDialogAction(viewModel, this.view, 1);
                    AlertDialog.Builder dialogState = builder.builder;
                    ButtonClickListener clickListener = new ButtonClickListener(retryAction, 2);
                    CharSequence retryText = dialogState.getContext().getText(R.string.retry);
                    dialogState.setNeutralButton(retryText, clickListener);
                }
                return Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DialogInterface) p1, "it");
                // Read again at click time, so a listener cleared after the dialog opened is
                // skipped.
                View.OnClickListener retryClickListener = listener.retryClickListener;
                if (retryClickListener != null) {
                    retryClickListener.onClick(this.view);
                }
                return Unit.INSTANCE;
        }
    }
}
