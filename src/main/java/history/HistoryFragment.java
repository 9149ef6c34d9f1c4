package history;

import androidx.fragment.app.Fragment;

/** The reading history page. */
public class HistoryFragment extends Fragment {
    public static int stableFlag;

    /** Reloads the list for the search text; the page lists nothing yet. */
    public void refresh() {
    }
}
