/*
 * Passes the layout id to DialogFragment so the framework inflates it. It routes the two-argument
 * onViewCreated to the one-argument hook that subclasses implement, and on start it can widen the
 * window.
 */
package coroutine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: inflates {@code layoutId}, then calls {@link #onViewCreated(View)}.
 * With {@code adaptWidth} the dialog spans the screen's width.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public final boolean adaptWidth;

    public BaseDialogFragment(int layoutId, boolean adaptWidth) {
        super(layoutId);
        this.adaptWidth = adaptWidth;
    }

    public abstract void onViewCreated(View view);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and getWindow may each give null, so both are checked before resizing.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (adaptWidth && window != null) {
            // Width fills the screen while height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
