/*
 * Adapts a list of SearchBook rows for a RecyclerView: rows are diffed by book URL and bound from
 * each book's origin name, author and word-count text. A tap and a long press both leave through
 * the controller, and the current book's row shows a check mark. Subclasses only choose the menu
 * kind.
 */
package app.chapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import app.bookshelf.LongClickHandler;
import app.recycler.base.BaseDiffAdapter;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.SourceItemBinding;

import java.util.List;

import uv.pn.tn.data.entities.SearchBook;

/**
 * The change-source list's adapter: its rows and the dialog that shows them. A row shows a book
 * a source gives, checked when it is the one read now; a tap moves the book there, a long
 * press opens the source menu (the long-click handler's menuKind).
 */
public abstract class ButtonAction extends BaseDiffAdapter {
    public final Context context;
    /**
     * Stored as Object, but the tap handler and the check-mark test both cast it to
     * BookController, so it must implement that interface.
     */
    public final Object controller;
    /**
     * Passed to every row's LongClickHandler. ChangeSourceAdapter sets 2 and
     * ChangeSourceListAdapter sets 3.
     */
    private final int menuKind;

    public ButtonAction(Context context, Object controller, int menuKind) {
        super(context);
        this.context = context;
        this.controller = controller;
        this.menuKind = menuKind;
    }

    /** The dialog, under the name the source menu uses. */
    public final Object getCallback() {
        return controller;
    }

    public final int getCount() {
        return getItemCount();
    }

    public final void updateIndex(int start, int count, Object payload) {
        // Rebinds rows start through start+count-1. bindItemWithPayloads redraws the whole row
        // whatever the payload, so a changed current URL moves the check mark.
        notifyItemRangeChanged(start, count, payload);
    }

    @Override
    public DiffUtil.ItemCallback getLoadStrategy() {
        return new DiffUtil.ItemCallback<SearchBook>() {
            @Override
            public boolean areItemsTheSame(SearchBook oldItem, SearchBook newItem) {
                // A row's identity is its book URL, so two results with the same URL are one row.
                // areContentsTheSame then decides whether that row is redrawn.
                return oldItem.getBookUrl().equals(newItem.getBookUrl());
            }

            @Override
            public boolean areContentsTheSame(SearchBook oldItem, SearchBook newItem) {
                return oldItem.equals(newItem);
            }
        };
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        return SourceItemBinding.inflate(getInflater(), parent);
    }

    @Override
    public void bindItemView(BindingViewHolder holder, ViewBinding binding) {
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not at bind time, because the holder is
            // reused and rows shift after a diff. A null item makes the tap do nothing.
            SearchBook searchBook = (SearchBook) getItem(holder.getItemPosition());
            if (searchBook != null) {
                ((BookController) controller).changeTo(searchBook);
            }
        });
        // The handler gets this adapter and the holder, so the menu can reach getCallback,
        // getCount and updateIndex for the tapped row.
        holder.itemView.setOnLongClickListener(new LongClickHandler(this, menuKind, holder));
    }

    @Override
    public void bindItemWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List payloads) {
        SourceItemBinding row = (SourceItemBinding) binding;
        SearchBook searchBook = (SearchBook) item;
        row.originText.setText(searchBook.getOriginName());
        row.authorText.setText(searchBook.getAuthor());
        row.wordCountText.setText(searchBook.getChapterWordCountText());
        // For example, only the row whose bookUrl equals getCurrentBookUrl() shows the icon. Every
        // other row uses GONE, so its icon takes no space.
        row.checkedIcon.setVisibility(searchBook.getBookUrl().equals(((BookController) controller).getCurrentBookUrl()) ? View.VISIBLE : View.GONE);
    }
}
