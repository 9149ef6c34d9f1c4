package ui.explore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.base.BindingViewHolder;
import app.ui.binding.SearchItemBinding;

import java.util.ArrayList;
import java.util.List;

import uv.pn.tn.data.entities.SearchBook;

import values.CollectionHolder;

/** The explore list: the books found so far, one i_search row each (name and author). */
public final class SizedBuffer extends RecyclerView.Adapter<BindingViewHolder> {
    public final Context context;
    public final Object callBack;
    public final ArrayList<Object> items = new ArrayList<>();

    public SizedBuffer(Context context, Object callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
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
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(SearchItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        SearchItemBinding binding = (SearchItemBinding) holder.binding;
        SearchBook book = (SearchBook) items.get(position);
        binding.nameText.setText(book.getName());
        binding.authorText.setText(book.getAuthor());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
