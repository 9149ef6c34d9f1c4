package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView's ListAdapter under the name the explore lists extend; differ.currentList is the
 * list the adapter shows, as ListAdapter's getCurrentList gives it.
 */
public abstract class ProgressHolder extends ListAdapter<Object, ViewHolderBase> {
    public final Differ differ = new Differ();

    protected ProgressHolder(@NonNull DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** ListAdapter's submitList, open to a list of any element type. */
    @Override
    @SuppressWarnings("unchecked")
    public void submitList(List list, Runnable commitCallback) {
        super.submitList(list, commitCallback);
    }

    @Override
    public void onCurrentListChanged(@NonNull List<Object> previousList, @NonNull List<Object> currentList) {
        differ.currentList = currentList;
    }

    /** The list last shown. */
    public static final class Differ {
        public List<Object> currentList = Collections.emptyList();
    }
}
