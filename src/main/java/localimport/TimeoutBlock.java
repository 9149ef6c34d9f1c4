package localimport;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.recycler.base.BindingViewHolder;
import app.recycler.base.HeaderFooterAdapter;
import app.ui.binding.ImportBookBinding;

import bi.CV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The local-import list: a header/footer adapter over ImportedItem rows (i_import_book) that keeps
 * the selected items. A row click selects or unselects its item (a file on the shelf, tagged so, takes no click),
 * and the screen stays in select mode while anything is selected.
 */
public final class TimeoutBlock extends HeaderFooterAdapter {
    /** The adapter's own item list (getItems) under the field name the import callbacks read. */
    public final ArrayList<Object> items = getItems();
    public final HashSet<Object> selected = new HashSet<>();
    public final UpdateCallback updateCallback = new UpdateCallback(this);
    public final CV host;

    public TimeoutBlock(Context context, CV host) {
        super(context);
        this.host = host;
    }

    public final int headerCount() { return getHeaderCount(); }

    public final void onSelectionChanged() { onItemsChanged(); }

    /** Redraws every item row, so their check boxes follow selected. */
    public final void notifyChanged() {
        notifyItemRangeChanged(getHeaderCount(), items.size());
    }

    @Override
    public final ImportBookBinding createItemViewHolder(ViewGroup parent) {
        return ImportBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public final void bindItemViewHolder(BindingViewHolder holder, ViewBinding binding) {
        binding.getRoot().setOnClickListener(v -> {
            Object item = getItem(holder.getLayoutPosition());
            // A file on the shelf is not added again.
            if (((ImportedItem) item).isOnBookShelf) {
                return;
            }
            if (!selected.remove(item)) {
                selected.add(item);
            }
            notifyItemChanged(holder.getLayoutPosition());
            host.setSelectMode(!selected.isEmpty());
        });
    }

    @Override
    public final void bindItemViewHolderWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List<?> payloads) {
        ImportBookBinding row = (ImportBookBinding) binding;
        row.tvName.setText(((ImportedItem) item).file.displayName);
        row.cbSelect.setChecked(selected.contains(item));
        row.tvTag.setText(((ImportedItem) item).isOnBookShelf ? row.tvTag.getContext().getString(com.duoduo.books.novel.R.string.in_bookshelf) : "");
        row.tvSize.setText(Formatter.formatFileSize(row.tvSize.getContext(), ((ImportedItem) item).file.size));
        row.tvDate.setText(DateFormat.format("yyyy-MM-dd", ((ImportedItem) item).file.lastModified));
    }

    /** RecyclerView's AdapterListUpdateCallback under the call name the removal uses. */
    public static final class UpdateCallback {
        private final AdapterListUpdateCallback callback;

        UpdateCallback(RecyclerView.Adapter adapter) {
            this.callback = new AdapterListUpdateCallback(adapter);
        }

        public void notifyRemoved(int position, int count) { callback.onRemoved(position, count); }
    }
}
