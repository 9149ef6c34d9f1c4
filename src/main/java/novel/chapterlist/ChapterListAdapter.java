package novel.chapterlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.LongClickHandler;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.ChapterItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uv.pn.tn.data.entities.BookChapter;

/**
 * The chapters of the chapter list page, one i_chapter_list row each: a tap opens the chapter, a
 * long press shows its whole title.
 */
public final class ChapterListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    public final Context context;
    public final ChapterListFragment fragment;
    /** A raw chapter title to the text shown for it; a title without an entry is shown as it is. */
    public final HashMap<String, String> titleMap = new HashMap<>();
    public final ArrayList<BookChapter> items = new ArrayList<>();

    public ChapterListAdapter(Context context, ChapterListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void setItems(List<BookChapter> chapters) {
        items.clear();
        items.addAll(chapters);
        notifyDataSetChanged();
    }

    public Object getItemOrNull(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** getItemCount under the name the page's clicks call. */
    public int IIlO1l() {
        return getItemCount();
    }

    /** notifyItemChanged(position, payload). */
    public void oloOo(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = new BindingViewHolder(ChapterItemBinding.inflate(LayoutInflater.from(context), parent));
        holder.itemView.setOnClickListener(view -> {
            Object chapter = getItemOrNull(holder.getItemPosition());
            if (chapter != null) {
                fragment.openChapter((BookChapter) chapter);
            }
        });
        holder.itemView.setOnLongClickListener(new LongClickHandler(this, 1, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        String title = items.get(position).getTitle();
        String shown = titleMap.get(title);
        ((ChapterItemBinding) holder.binding).chapterNameText.setText(shown == null ? title : shown);
    }
}
