/*
 * Shared base for bookshelf list adapters. It reports true from shouldSaveState and returns one
 * fixed LoadStrategy, built with 5, as the diff item callback. It also removes click and
 * long-click listeners from any holder passed to IllloIoloO.
 */
package app.bookshelf;

import app.book.actions.LoadStrategy;
import app.recycler.base.BaseDiffAdapter;
import app.recycler.base.BindingViewHolder;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter for bookshelf.
 */
public abstract class BookshelfAdapterBase extends BaseDiffAdapter {

    public final boolean stableIds = true;
    /**
     * Created once per adapter, so every getLoadStrategy call returns the same instance.
     */
    public final LoadStrategy recycledViewPool = new LoadStrategy(5);

    public BookshelfAdapterBase(Context context) {
        super(context);
    }

    @Override
    public final boolean shouldSaveState() {
        return this.stableIds;
    }

    @Override
    public final DiffUtil.ItemCallback<Object> getLoadStrategy() {
        return this.recycledViewPool;
    }

    @Override
    public final void IllloIoloO(RecyclerView.ViewHolder holder) {
        // Setting both listeners to null means the item view no longer refers to handlers attached
        // earlier.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.itemView.setOnClickListener(null);
        bindingViewHolder.itemView.setOnLongClickListener(null);
    }
}
