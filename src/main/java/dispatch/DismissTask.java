package dispatch;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

/** Run when an import ends: kind 5 dismisses the loading dialog, then closes the dialog screen it ran over. */
public final class DismissTask implements DispatchTask {
    public final Dialog dialog;
    public final int kind;
    public final DialogFragment screen;

    public DismissTask(Dialog dialog, int kind, DialogFragment screen) {
        this.dialog = dialog;
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        dialog.dismiss();
        screen.dismissAllowingStateLoss();
        return kotlin.Unit.INSTANCE;
    }
}
