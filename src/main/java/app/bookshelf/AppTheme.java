/*
 * Binds each shelf book into a grid cell that shows its name, the count of chapters after the one
 * read, and its cover. A click hands the book to the BookStore callback's onBookClick. A long
 * press goes to a LongClickHandler of kind 0. The chapter list is read from the chapter DAO each
 * time a cell is bound.
 */
package app.bookshelf;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.recycler.base.BindingViewHolder;
import app.ui.binding.BookshelfGridItemBinding;
import app.widget.CoverImageView;

import java.util.List;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/** The shelf as a grid: a cover with the book's name and unread count under it. */
public final class AppTheme extends BookshelfAdapterBase {
    public final BookStore callback;

    public AppTheme(Context context, BookStore callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        return BookshelfGridItemBinding.inflate(getInflater(), parent);
    }

    @Override
    public void bindItemView(BindingViewHolder holder, ViewBinding binding) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the cell is bound, so a cell
            // that has been rebound still finds its current book.
            Book book = (Book) getItem(holder.getLayoutPosition());
            if (book != null) {
                callback.onBookClick(book);
            }
        });
        holder.itemView.setOnLongClickListener(new LongClickHandler(this, 0, holder));
    }

    @Override
    public void bindItemWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List payloads) {
        BookshelfGridItemBinding cell = (BookshelfGridItemBinding) binding;
        Book book = (Book) item;
        cell.name.setText(book.getName());
        // The count of chapters after the one read, as a list row shows it.
        int chapters = AppContainer.getInstance().getChapterDao().getChapterList(book.getBookUrl()).size();
        // Ten chapters with chapter 3 read give 10-1-3 = 6. An empty list or an index at the last
        // chapter or beyond gives 0.
        cell.unreadBadge.setText(String.valueOf(Math.max(chapters - 1 - book.getDurChapterIndex(), 0)));
        // A custom cover URL, when set, is used instead of the source's cover URL.
        CoverImageView.loadCover(cell.cover, book.getCustomCoverUrl() != null ? book.getCustomCoverUrl() : book.getCoverUrl(), book.getName(), book.getAuthor(), false, null, callback, null, null, 208);
    }
}
