package app.book.actions;

import androidx.fragment.app.DialogFragment;

/**
 * A check list whose rows' check boxes set the selection flags.
 */
public class CheckListDialog extends DialogFragment {
    private final CheckListAdapter adapter = new CheckListAdapter();

    public final CheckListAdapter adapter() {
        return adapter;
    }

    /** The menu shows what the selection allows, so it is built again. */
    public void refreshSelection() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }
}
