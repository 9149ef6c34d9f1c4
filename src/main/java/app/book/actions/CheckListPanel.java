package app.book.actions;

import androidx.fragment.app.Fragment;

/**
 * A check list whose rows' check boxes set the selection flags.
 */
public class CheckListPanel extends Fragment {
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
