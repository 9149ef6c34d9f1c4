package app.book.view;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uv.pn.tn.data.entities.BookSource;

/** The rows of the source import preview: one check box per source, bound to the view model's flags. */
public final class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ToastUtil viewModel;
    public final List items = new ArrayList();

    public ResultAdapter(ToastUtil viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows the given sources. */
    public final void setSelection(List sources) {
        items.clear();
        items.addAll(sources);
        notifyDataSetChanged();
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckBox box = (CheckBox) holder.itemView;
        box.setOnCheckedChangeListener(null);
        box.setText(((BookSource) items.get(position)).getBookSourceName());
        box.setChecked((Boolean) viewModel.checks.get(position));
        box.setOnCheckedChangeListener((view, checked) -> viewModel.checks.set(holder.getBindingAdapterPosition(), checked));
    }
}
