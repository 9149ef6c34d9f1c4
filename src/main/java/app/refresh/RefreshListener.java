package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A pull to refresh (SwipeRefreshLayout.OnRefreshListener); hasImageHeader is its onRefresh. */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    void hasImageHeader();

    @Override
    default void onRefresh() {
        hasImageHeader();
    }
}
