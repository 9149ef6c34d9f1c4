/*
 * Reacts to each change of the paging list. It first tells the BaseDiffAdapter that loading is
 * complete. If the adapter asks for state saving, it then hands the stored layout state to the
 * layout manager and drops that state.
 */
package app.recycler.base;

import app.ui.PagingListener;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PagingListUpdater implements PagingListener {
    public final BaseDiffAdapter state;

    public PagingListUpdater(BaseDiffAdapter adapter) {
        this.state = adapter;
    }

    @Override
    public final void onCurrentListChanged(List oldList, List newList) {
        BaseDiffAdapter adapter = this.state;
        adapter.onLoadComplete();
        // restore the saved layout state once, after the new list is applied
        if (adapter.shouldSaveState()) {
            RecyclerView.LayoutManager layoutManager = adapter.layoutManager;
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(adapter.savedState);
            }
            // The state is cleared even when no layout manager is attached, so a later list change
            // does not restore it a second time.
            adapter.savedState = null;
        }
    }
}
