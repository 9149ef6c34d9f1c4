package app.recycler.base;

import collections.CollectionJoiner;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares adapter positions against list items shifted by offset. A header or footer position
 * matches only the same header or footer, and then counts as unchanged.
 */
public final class PagingDiffCallback extends DiffUtil.Callback {
    public final HeaderFooterAdapter sourceAdapter;
    public final int offset;
    public final int actualOldSize;
    public final int newSize;
    public final List oldItems;
    public final List newItems;
    public final DiffUtil.ItemCallback comparator;

    public PagingDiffCallback(HeaderFooterAdapter sourceAdapter, int oldSize, int offset, int newSize, List oldItems, List initial, DiffUtil.ItemCallback comparator) {
        this.sourceAdapter = sourceAdapter;
        this.actualOldSize = oldSize;
        this.offset = offset;
        this.newSize = newSize;
        this.oldItems = oldItems;
        this.newItems = initial;
        this.comparator = comparator;
    }

    @Override
    public final boolean areItemsTheSame(int index, int index2) {
        Object oldItem;
        // Subtracting offset maps an adapter position to a list index. With offset 1, position 3
        // reads old index 2.
        if ((oldItem = CollectionJoiner.getOrNull(this.oldItems, index - this.offset)) == null) {
            // A header matches the header at the same position, a footer the footer as far past
            // the new items (actualOldSize, the count updateItems passes) as it is past the old ones.
            return index < this.offset ? index == index2
                    : index2 - this.offset >= this.actualOldSize && index - this.oldItems.size() == index2 - this.actualOldSize;
        }
        Object newItem;
        // An item never matches a header or footer; a null newItems list has no items.
        if (this.newItems == null || (newItem = CollectionJoiner.getOrNull(this.newItems, index2 - this.offset)) == null) {
            return false;
        }
        return this.comparator.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public final int getNewListSize() {
        // The sum of three counts; for example, 2 + 1 + 5 = 8. Unlike the old size, it does not
        // ask the adapter.
        return this.actualOldSize + this.offset + this.newSize;
    }

    @Override
    public final boolean areContentsTheSame(int index, int index2) {
        Object oldItem;
        if ((oldItem = CollectionJoiner.getOrNull(this.oldItems, index - this.offset)) == null) {
            return true;
        }
        Object newItem;
        if (this.newItems == null || (newItem = CollectionJoiner.getOrNull(this.newItems, index2 - this.offset)) == null) {
            return true;
        }
        return this.comparator.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public final int getOldListSize() {
        // Read from the adapter at call time, not from the stored sizes.
        return this.sourceAdapter.getItemCount();
    }

    @Override
    public final Object getChangePayload(int index, int index2) {
        Object oldItem;
        if ((oldItem = CollectionJoiner.getOrNull(this.oldItems, index - this.offset)) == null) {
            // null means there is no payload for this pair.
            return null;
        }
        Object newItem;
        if (this.newItems == null || (newItem = CollectionJoiner.getOrNull(this.newItems, index2 - this.offset)) == null) {
            return null;
        }
        return this.comparator.getChangePayload(oldItem, newItem);
    }
}
