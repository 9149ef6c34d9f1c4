package bh;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jobs.SourceListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The search page with its found books paged into a list. A submitted query cancels the running
 * search (searchJob), empties the list and starts again from page 0.
 */
public abstract class SearchScreen extends search.SearchFragment {
    public SourceListener searchJob;

    public abstract ResultAdapter getResultAdapter();

    public abstract Pager getPager();

    public abstract Binding getBinding();

    /** Searches for query and shows what it finds (a suspend function). */
    public abstract Object search(String query, Continuation<? super Unit> completion);

    /** The page's views. */
    public static class Binding {
        public ResultsView recyclerView;
        public View emptyView;
    }

    /** The books found so far and the last page loaded. */
    public static class Pager {
        public final ArrayList items = new ArrayList();
        public int page;
    }

    /** The list's rows; reset empties them. */
    public abstract static class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public abstract void reset();
    }

    /** The list of found books; with autoLoading on, it loads the next page at its end. */
    public static class ResultsView extends RecyclerView {
        public boolean autoLoading;

        public ResultsView(Context context) {
            super(context);
        }

        public void setAutoLoading(boolean autoLoading) {
            this.autoLoading = autoLoading;
        }
    }
}
