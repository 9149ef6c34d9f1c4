package app.dialogs;

import androidx.fragment.app.DialogFragment;

import app.props.PropertyRef;
import app.screens.DialogScreen;

/** A dialog with a close item in its menu. */
public class CloseableDialog extends DialogFragment implements DialogScreen {
    /** Read before a menu click to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }
}
