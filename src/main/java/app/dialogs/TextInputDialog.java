package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.host.HostActivity;
import app.props.PropertyRef;
import app.screens.Screen;

/**
 * A dialog that edits one text; its save item hands the text to the screen that opened it (or its
 * activity) with the request id from its arguments.
 */
public class TextInputDialog extends DialogFragment implements Screen {
    /** Read before a menu click to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    public Bundle args;
    public Screen parentScreen;
    private ViewBinding viewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
        Fragment parent = getParentFragment();
        parentScreen = parent instanceof Screen ? (Screen) parent : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = new ViewBinding(new EditText(inflater.getContext()));
        return viewBinding.editText;
    }

    public final ViewBinding getViewBinding() {
        return viewBinding;
    }

    public final HostActivity getHostActivity() {
        return getActivity() instanceof HostActivity ? (HostActivity) getActivity() : null;
    }

    /** Closes the dialog; allowStateLoss closes it even after its state was saved. */
    public final void closeDialog(boolean allowStateLoss, boolean unused) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** The dialog's views: the text field. */
    public static final class ViewBinding {
        public final EditText editText;

        public ViewBinding(EditText editText) {
            this.editText = editText;
        }
    }
}
