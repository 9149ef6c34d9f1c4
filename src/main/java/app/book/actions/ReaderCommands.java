package app.book.actions;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import uv.pn.tn.data.entities.BookSourcePart;

/**
 * A list of book sources with a check box a row; the flags select rows of sources.
 */
public class ReaderCommands extends Fragment {
    public final List<BookSourcePart> sources = new ArrayList<>();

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
