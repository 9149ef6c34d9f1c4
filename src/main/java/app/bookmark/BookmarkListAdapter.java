/*
 * Shows the bookmark list's rows. Each row is inflated from BookmarkItemBinding, gets a long-press
 * handler when its holder is bound, and is filled with the chapter name, the book name and author,
 * and the marked text on every bind, with or without payloads.
 */
package app.bookmark;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.bookshelf.LongClickHandler;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.BookmarkItemBinding;

import novel.chapterlist.BookmarkAdapter;

import uv.pn.tn.data.entities.Bookmark;

/** The bookmarks screen's list: per row the chapter, the book and the marked text; a long press opens the bookmark's dialog. */
public final class BookmarkListAdapter extends BookmarkAdapter {
    public BookmarkListAdapter(Context context, Object callback) {
        super(context, callback);
    }

    @Override
    public ViewBinding createItemViewHolder(ViewGroup parent) {
        return BookmarkItemBinding.inflate(getInflater(), parent);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder holder, ViewBinding binding) {
        // The listener holds the view holder rather than an item, so it stays valid when the row
        // is rebound to another bookmark.
        holder.itemView.setOnLongClickListener(new LongClickHandler(this, 5, holder));
    }

    @Override
    public void bindItemViewHolderWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List payloads) {
        BookmarkItemBinding row = (BookmarkItemBinding) binding;
        Bookmark bookmark = (Bookmark) item;
        row.chapterText.setText(bookmark.getChapterName());
        // The book name and author are joined by a middle dot, so a bookmark shows its book as
        // "Name · Author".
        row.bookText.setText(bookmark.getBookName() + " · " + bookmark.getBookAuthor());
        row.contentText.setText(bookmark.getContent());
    }
}
