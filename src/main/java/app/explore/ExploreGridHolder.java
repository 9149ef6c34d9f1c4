/*
 * Hosts a nested three-column grid of cover cards inside one row of the explore list. Each holder
 * creates its own CoverAdapter when built. The adapter is public so that the code binding the row
 * can submit the books for the grid.
 */
package app.explore;

import app.coroutines.GridSpacingDecoration;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

import app.runtime.Preconditions;
import app.search.SearchCallback;
import app.ui.ViewHolderBase;
import app.explore2.ExploreCallbacks;

import app.book.actions.BookClickAction;

public final class ExploreGridHolder extends ViewHolderBase {
    public final CoverAdapter gridAdapter;
    public final SearchCallback onSearch;

    /** The rows adapter hands on the callback it was built with, which is a SearchCallback. */
    public ExploreGridHolder(View view, ExploreCallbacks onSearch) {
        this(view, (SearchCallback) onSearch);
    }

    public ExploreGridHolder(View view, SearchCallback onSearch) {
        super(view);
        Preconditions.checkNotNullParameter(onSearch, "onSearch");
        this.onSearch = onSearch;

        RecyclerView rcGrid = view.findViewById(R.id.explore_h_list);
        // The click action is bound to this holder, so clicks on any grid card are reported
        // through it.
        CoverAdapter gridAdapter = new CoverAdapter(new BookClickAction(this, 8));
        this.gridAdapter = gridAdapter;
        // Spacing is 12 density-independent pixels, so on a screen with density 2.0 it is 24 px;
        // the cast below truncates, so 2.625 gives 31.5 and then 31.
        float spaceInPixels = 12 * view.getContext().getResources().getDisplayMetrics().density;
        rcGrid.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        rcGrid.addItemDecoration(new GridSpacingDecoration((int) spaceInPixels));
        rcGrid.setAdapter(gridAdapter);
        // Mode 2 is View.OVER_SCROLL_NEVER, so the nested grid shows no overscroll glow inside the
        // outer list.
        rcGrid.setOverScrollMode(2);
    }
}
