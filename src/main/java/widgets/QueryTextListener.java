package widgets;

import androidx.appcompat.widget.SearchView;

/** androidx SearchView's query listener; a text change goes to onSearchTextChanged and is left to the view. */
public interface QueryTextListener extends SearchView.OnQueryTextListener {
    void onSearchTextChanged(String newText);

    @Override
    default boolean onQueryTextChange(String newText) {
        onSearchTextChanged(newText);
        return false;
    }
}
