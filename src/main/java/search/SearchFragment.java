/*
 * Builds the search page's views in code and hands them out through getters. Its listed results
 * come from other code: FragmentAction refills resultsAdapter with book names and hides the
 * loading bar. The view fields are set only in onCreateView, so the getters give null before it
 * runs.
 */
package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import searchui.SearchViewModel;

/** The search page: a search field, its suggestions, a loading bar and the found books' names. */
public class SearchFragment extends Fragment {
    public static int stableFlag;
    private SearchView searchView;
    private ListView suggestionsView;
    private ContentLoadingProgressBar loadingView;
    /**
     * Public so FragmentAction can clear it and add the found books' names.
     */
    public ArrayAdapter<String> resultsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no layout resource, and the order of addView below sets the order from top to
        // bottom: field, bar, suggestions, results.
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        searchView = new SearchView(requireContext());
        loadingView = new ContentLoadingProgressBar(requireContext());
        suggestionsView = new ListView(requireContext());
        ListView resultsView = new ListView(requireContext());
        resultsAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        resultsView.setAdapter(resultsAdapter);
        root.addView(searchView);
        root.addView(loadingView);
        root.addView(suggestionsView);
        root.addView(resultsView);
        return root;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public void setSuggestionsVisible(boolean visible) {
        // GONE, not INVISIBLE, so hidden suggestions leave no gap above the results.
        suggestionsView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ContentLoadingProgressBar getLoadingView() {
        return loadingView;
    }

    public SearchViewModel getViewModel() {
        // ViewModelProvider keyed to this fragment gives back one instance for its whole life, so
        // every call shares one scope.
        return new ViewModelProvider(this).get(SearchViewModel.class);
    }
}
