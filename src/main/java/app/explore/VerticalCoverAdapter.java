/*
 * Binds books from the differ's current list to vertical entries that show title, author,
 * description and cover. Each entry gets a click listener that carries its book. It mirrors the
 * grid's CoverAdapter but uses a different layout and holder, and compares books through
 * BookDiffCallback.
 */
package app.explore;

import app.dispatch.BookClickListener;

import app.coroutines.TH_Version;
import app.core.ApplicationHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duoduo.books.novel.R;

import app.runtime.Preconditions;
import app.ui.ProgressHolder;

import app.book.actions.BookClickAction;

import app.ui.ViewHolderBase;
import app.widget.CoverImageView;

public final class VerticalCoverAdapter extends ProgressHolder {
    /**
     * One stateless callback is shared by every instance of this adapter.
     */
    public static final BookDiffCallback DIFF_CALLBACK = new BookDiffCallback();
    public final BookClickAction onItemClick;

    public VerticalCoverAdapter(BookClickAction onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_book_vertical_cover, parent, false);
        Preconditions.checkNotNull(view);
        BookClickAction onItemClick = this.onItemClick;
        return new VerticalBookHolder(view, onItemClick);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        VerticalBookHolder vh = (VerticalBookHolder) holder;
        // The cast requires every submitted item to be a book, and the position indexes the
        // differ's current list directly.
        ExploreData.Book book = (ExploreData.Book) differ.currentList.get(position);
        Preconditions.checkNotNullExpressionValue(book, "getItem(...)");

        vh.tvTitle.setText(book.getBookName());
        vh.tvAuthor.setText(book.getAuthor());
        vh.tvDesc.setText(book.getDesc());
        // The loadCoverOnlyW setting is read with false as its default on every bind, so cover
        // loading follows its current value.
        CoverImageView.loadCover(vh.ivCover, book.getImg(), book.getBookName(), book.getAuthor(), TH_Version.getBoolean(ApplicationHolder.getContext(), "loadCoverOnlyW", false), null, null, null, null, 240);
        // Replacing the listener on every bind stops a recycled entry from opening the book it
        // showed earlier.
        vh.itemView.setOnClickListener(new BookClickListener(vh, 9, book));
    }
}
