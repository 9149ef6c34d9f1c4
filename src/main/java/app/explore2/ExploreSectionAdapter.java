/*
 * Lists explore rows of two kinds, each shown in a holder that has its own nested adapter.
 * getItemViewType maps HorizontalBookRow to 1 and BookItem to 2. onCreateViewHolder inflates the
 * horizontal or vertical layout from that type, and onBindViewHolder hands the row's book list to
 * the nested adapter. Every holder receives the same ExploreCallbacks.
 */
package app.explore2;

import app.book.actions.DiffCallback;
import app.explore.BookItem;
import app.explore.ExploreGridHolder;
import app.explore.ExploreListHolder;
import app.explore.HorizontalBookRow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

import kotlin.NoWhenBranchMatchedException;

public class ExploreSectionAdapter extends ListAdapter {
    /**
     * Shared diff rules that ListAdapter uses to compare submitted row lists.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(1);
    public final ExploreCallbacks callbacks;

    public ExploreSectionAdapter(ExploreCallbacks callbacks) {
        super(DIFF_CALLBACK);
        this.callbacks = callbacks;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder cast relies on getItemViewType having created this holder for the same kind
        // of item.
        ExploreItem item = (ExploreItem) getCurrentList().get(position);
        if ((item instanceof HorizontalBookRow)) {
            ((ExploreGridHolder) holder).gridAdapter.submitList(((HorizontalBookRow) item).list, null);
            return;
        }

        if (!(item instanceof BookItem)) {
            // Any other ExploreItem subtype fails here and in getItemViewType alike.
            throw new NoWhenBranchMatchedException();
        }

        ((ExploreListHolder) holder).listAdapter.submitList(((BookItem) item).list, null);
    }

    @Override
    public final int getItemViewType(int index) {
        ExploreItem item = (ExploreItem) getCurrentList().get(index);
        if ((item instanceof HorizontalBookRow)) {
            return 1;
        }

        if (!(item instanceof BookItem)) {
            throw new NoWhenBranchMatchedException();
        }

        return 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        ExploreCallbacks callbacks = this.callbacks;
        if (viewType == 1) {
            return new ExploreGridHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.i_horizontal, group, false), callbacks);
        }

        // Every view type other than 1, including 2, gets the vertical list holder.
        return new ExploreListHolder(LayoutInflater.from(group.getContext()).inflate(R.layout.i_vertical, group, false), callbacks);
    }
}
