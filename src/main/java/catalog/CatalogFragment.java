package catalog;

/** The catalog page, filtered by the search text. */
public interface CatalogFragment {
    /** Lists again what the page's search text matches. */
    void loadForQuery();

    /** Reloads the list for the search text. */
    static void onQueryChanged(CatalogFragment fragment) {
        fragment.loadForQuery();
    }
}
