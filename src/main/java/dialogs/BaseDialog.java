package dialogs;

import coroutine.BaseDialogFragment;

/** The app's dialog base (BaseDialogFragment) under the name these lines import. */
public abstract class BaseDialog extends BaseDialogFragment {
    public BaseDialog(int layoutId, boolean adaptWidth) {
        super(layoutId, adaptWidth);
    }

    /** DialogFragment's dismiss; with allowStateLoss its state-loss variant. */
    public final void close(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
