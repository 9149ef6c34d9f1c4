package ui.explore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.recycler.base.BindingViewHolder;
import app.recycler.base.HeaderFooterAdapter;
import app.ui.binding.SearchItemBinding;

import java.util.List;

import screen.ExploreFragment;
import uv.pn.tn.data.entities.SearchBook;

import values.CollectionHolder;

/**
 * The explore list: the books found so far, one i_search row each (name, author, the mark of a
 * book on the shelf); a row opens the book's info screen. Its footer is the loading footer.
 */
public final class SizedBuffer extends HeaderFooterAdapter {
    public final Object callBack;

    public SizedBuffer(Context context, Object callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void setItems(List list) {
        replaceItems(list);
    }

    /** The rows shown. */
    public int getDataCount() {
        return items.size();
    }

    /** Redraws count rows from start with the changes the pairs name (a Bundle payload). */
    public void addItems(int start, int count, List changes) {
        Bundle payload = new Bundle();
        for (Object change : changes) {
            CollectionHolder pair = (CollectionHolder) change;
            payload.putString(String.valueOf(pair.first), pair.second == null ? null : String.valueOf(pair.second));
        }
        notifyItemRangeChanged(start, count, payload);
    }

    @Override
    public ViewBinding createItemViewHolder(ViewGroup parent) {
        return SearchItemBinding.inflate(inflater, parent);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder holder, ViewBinding binding) {
        binding.getRoot().setOnClickListener(view -> {
            Object book = getItem(holder.getBindingAdapterPosition());
            if (book != null) {
                ((ExploreFragment) callBack).showBookInfo((SearchBook) book);
            }
        });
    }

    @Override
    public void bindItemViewHolderWithPayloads(BindingViewHolder holder, ViewBinding itemBinding, Object item, List payloads) {
        SearchItemBinding binding = (SearchItemBinding) itemBinding;
        SearchBook book = (SearchBook) item;
        binding.nameText.setText(book.getName());
        binding.authorText.setText(book.getAuthor());
        binding.inShelfIcon.setVisibility(((ExploreFragment) callBack).isInBookshelf(book) ? View.VISIBLE : View.GONE);
    }
}
