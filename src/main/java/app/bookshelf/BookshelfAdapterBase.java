package app.bookshelf;

import app.book.actions.LoadStrategy;
import app.recycler.base.BaseDiffAdapter;
import app.recycler.base.BindingViewHolder;

import android.content.Context;

import app.ui.oI11o_2;

/**
 * Base adapter for bookshelf.
 */
public abstract class BookshelfAdapterBase extends BaseDiffAdapter {

    public final boolean stableIds = true;
    /**
     * The same LoadStrategy(5) instance is returned on every getLoadStrategy call for this
     * adapter.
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
    public final app.ui.IIllIol_2 getLoadStrategy() {
        return this.recycledViewPool;
    }

    @Override
    public final void IllloIoloO(oI11o_2 holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // Both listeners are cleared so this view no longer holds the handlers set at bind, which
        // capture the earlier adapter and holder.
        bindingViewHolder.lIolI11Ooo1.setOnClickListener(null);
        bindingViewHolder.lIolI11Ooo1.setOnLongClickListener(null);
    }
}
