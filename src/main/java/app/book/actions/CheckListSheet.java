package app.book.actions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A check list whose rows' check boxes set the selection flags.
 */
public class CheckListSheet extends BottomSheetDialogFragment {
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
