package app.book.view;

import android.view.View;

import app.book.ui.BookSourceAdapter;
import app.book.ui.BookSourceSelectDialog;
import app.recycler.base.BindingViewHolder;
import uv.pn.tn.data.entities.BookSourcePart;

/** A list row's click; kind 18: the book source of the clicked row is picked in the select dialog (its row stored as "batchChangeSourceD"). */
public final class ItemClickAction implements View.OnClickListener {
    public final Object adapter;
    public final BindingViewHolder holder;
    public final Object target;
    public final int kind;

    public ItemClickAction(Object adapter, BindingViewHolder holder, Object target, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time; a row without an item (a header) does nothing.
        BookSourcePart part = (BookSourcePart) ((BookSourceAdapter) this.adapter).getItem(this.holder.currentPosition());
        if (part != null) {
            new app.book.ui.BookActionFunction(0).invoke(this.holder.currentPosition());
            ((BookSourceSelectDialog) this.target).select(part);
        }
    }
}
