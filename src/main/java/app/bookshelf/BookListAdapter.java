/*
 * Binds each shelf book into a list row with its name, author, the title of the chapter being
 * read, the latest chapter's title and the unread count. Clicks go to the BookStore callback's
 * onBookClick. Long presses go to a LongClickHandler of kind 1, where the grid uses kind 0. The
 * chapter list is read once per bind and serves all three chapter fields.
 */
package app.bookshelf;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.recycler.base.BindingViewHolder;
import app.ui.binding.BookshelfListBinding;
import app.widget.CoverImageView;

import java.util.List;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;

/** The shelf as a list: cover, name, author, reading progress, latest chapter and unread count per row. */
public final class BookListAdapter extends BookshelfAdapterBase {
    public final BookStore callback;

    public BookListAdapter(Context context, BookStore callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        return BookshelfListBinding.inflate(getInflater(), parent);
    }

    @Override
    public void bindItemView(BindingViewHolder holder, ViewBinding binding) {
        holder.itemView.setOnClickListener(v -> {
            Book book = (Book) getItem(holder.getLayoutPosition());
            if (book != null) {
                callback.onBookClick(book);
            }
        });
        // Kind 1 tells the handler that this row belongs to the list layout.
        holder.itemView.setOnLongClickListener(new LongClickHandler(this, 1, holder));
    }

    @Override
    public void bindItemWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List payloads) {
        BookshelfListBinding row = (BookshelfListBinding) binding;
        Book book = (Book) item;
        row.nameText.setText(book.getName());
        row.authorText.setText(book.getAuthor());
        // Reading progress (the chapter read), the latest chapter and the count of chapters after the one read.
        List<BookChapter> chapters = AppContainer.getInstance().getChapterDao().getChapterList(book.getBookUrl());
        // If the read index is not below the chapter count, for example on an empty list, the
        // field is left blank instead of being looked up.
        row.readText.setText(book.getDurChapterIndex() < chapters.size() ? chapters.get(book.getDurChapterIndex()).getTitle() : "");
        // The last entry's title is used, so the chapter list is taken to be in reading order.
        row.lastText.setText(chapters.isEmpty() ? "" : chapters.get(chapters.size() - 1).getTitle());
        // This is the grid's formula: 5 chapters with index 4 give max(5-1-4, 0) = 0.
        row.unreadView.setText(String.valueOf(Math.max(chapters.size() - 1 - book.getDurChapterIndex(), 0)));
        CoverImageView.loadCover(row.coverImage, book.getCustomCoverUrl() != null ? book.getCustomCoverUrl() : book.getCoverUrl(), book.getName(), book.getAuthor(), false, null, callback, null, null, 208);
    }
}
