package bh;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.book.search.SearchResultList;

/** The page of a search in the book's text: a count label over the found rows. */
public abstract class SearchFragment extends Fragment {
    public static final int PAGE_SIZE = 20;

    public abstract Binding getBinding();

    public abstract Stats getStats();

    public abstract SearchResultList getResults();

    /** The page's views. */
    public static class Binding {
        public TextView resultView;
    }

    /** The search's figures. */
    public static class Stats {
        public int count;
    }
}
