/*
 * Binds the import preview's rows from the sources in items, and each row's check box reads and
 * writes the view model's checks list at the same index. setSelection replaces items and rebuilds
 * the set of stored source URLs from the database, so the state text can mark each source as
 * already stored or new. A check box change also calls onCheckedChange, which the preview uses to
 * refresh its count.
 */
package app.book.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapters.BookSourceDaoImpl;
import app.ui.binding.SourceImportBinding;
import container.AppContainer;
import uv.pn.tn.data.entities.BookSource;

/**
 * The rows of the source import preview (i_source_import): each source's check box, bound to the
 * view model's flags, and its state (new, or already stored).
 */
public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Row> {
    public final ToastUtil viewModel;
    public final List items = new ArrayList();
    /** The URLs of the sources already stored. */
    private final Set<String> stored = new HashSet<>();
    /** Told when a check box changes (the preview's count of checked rows). */
    public Runnable onCheckedChange;

    public ResultAdapter(ToastUtil viewModel) {
        this.viewModel = viewModel;
    }

    /** Shows the given sources. */
    public final void setSelection(List sources) {
        // The stored URLs are read again on each call, so a source imported since the last call
        // shows as existing.
        items.clear();
        items.addAll(sources);
        stored.clear();
        for (BookSource source : ((BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao()).getAllBookSources()) {
            stored.add(source.getBookSourceUrl());
        }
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
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        SourceImportBinding binding = SourceImportBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        binding.tvOpen.setVisibility(View.GONE);
        return new Row(binding);
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        SourceImportBinding binding = holder.binding;
        BookSource source = (BookSource) items.get(position);
        // The listener is cleared first so that setChecked below, which restores the stored flag,
        // does not fire the listener from the row's earlier binding and call onCheckedChange.
        binding.cbSourceName.setOnCheckedChangeListener(null);
        binding.cbSourceName.setText(source.getBookSourceName());
        binding.cbSourceName.setChecked((Boolean) viewModel.checks.get(position));
        binding.cbSourceName.setOnCheckedChangeListener((view, checked) -> {
            // The position is read when the box changes rather than taken from the bind, so it
            // follows rows moved since binding; checks must hold an entry for every item.
            viewModel.checks.set(holder.getBindingAdapterPosition(), checked);
            if (onCheckedChange != null) {
                onCheckedChange.run();
            }
        });
        binding.tvSourceState.setText(stored.contains(source.getBookSourceUrl()) ? R.string.source_exists : R.string.source_new);
    }

    /** A row and its views. */
    static final class Row extends RecyclerView.ViewHolder {
        final SourceImportBinding binding;

        Row(SourceImportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
