package querytext;

/** What a search field reports: a submitted query and each change of the text. */
public interface NavigationListener {
    boolean onQueryTextSubmit(String query);

    void onQueryTextChange(String query);
}
