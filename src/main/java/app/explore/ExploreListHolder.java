/*
 * Hosts a nested vertical list of books, each with a description, inside one row of the explore
 * list. It builds its VerticalCoverAdapter once, with a click action bound to this holder. The
 * adapter is public so the row's books can be submitted to it.
 */
package app.explore;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

import app.runtime.Preconditions;
import app.search.SearchCallback;
import app.ui.ViewHolderBase;
import app.explore2.ExploreCallbacks;

import app.book.actions.BookClickAction;

public final class ExploreListHolder extends ViewHolderBase {
    public final VerticalCoverAdapter listAdapter;
    public final SearchCallback onSearch;

    /** The rows adapter hands on the callback it was built with, which is a SearchCallback. */
    public ExploreListHolder(View view, ExploreCallbacks onSearch) {
        this(view, (SearchCallback) onSearch);
    }

    public ExploreListHolder(View view, SearchCallback onSearch) {
        super(view);
        Preconditions.checkNotNullParameter(onSearch, "onSearch");
        this.onSearch = onSearch;

        RecyclerView rcList = view.findViewById(R.id.explore_v_list);
        VerticalCoverAdapter listAdapter = new VerticalCoverAdapter(new BookClickAction(this, 7));
        this.listAdapter = listAdapter;
        // The nested list runs top to bottom and is not reversed, so books appear in the order
        // they were submitted.
        rcList.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
        rcList.setAdapter(listAdapter);
    }
}
