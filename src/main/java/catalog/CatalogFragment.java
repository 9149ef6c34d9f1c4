package catalog;

import androidx.fragment.app.Fragment;

/** The catalog page, filtered by the search text. */
public class CatalogFragment extends Fragment {
    /** Reloads the list for the search text; the page lists nothing yet. */
    public static void onQueryChanged(CatalogFragment fragment) {
    }
}
