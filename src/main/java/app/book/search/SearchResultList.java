package app.book.search;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The rows of a search in the book's text, shown after the list's header rows. */
public abstract class SearchResultList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> items = new ArrayList<>();
    public final Notifier notifier = new Notifier();

    /** The header rows before the results. */
    public int getCount() {
        return 0;
    }

    public void notifyReset() {
        notifyDataSetChanged();
    }

    public synchronized void addItem(SearchItem item) {
        items.add(item);
        notifier.notifyInserted(getCount() + items.size() - 1, 1);
    }

    /** Tells the list of rows added. */
    public final class Notifier {
        public void notifyInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }
    }
}
