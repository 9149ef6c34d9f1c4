/*
 * Binds books from the differ's current list to cover cards for the three-column grid. Each card
 * shows the name and author, loads its cover image and gets a click listener that carries its
 * book. Items are compared through CoverDiffCallback, so only entries whose book changed are
 * rebound.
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

public final class CoverAdapter extends ProgressHolder {
    /**
     * One stateless callback is shared by every adapter instance.
     */
    public static final CoverDiffCallback DIFF_CALLBACK = new CoverDiffCallback();
    public final BookClickAction onItemClick;

    public CoverAdapter(BookClickAction onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_book_cover, parent, false);
        Preconditions.checkNotNull(view);
        // Each new holder keeps the adapter's click action, so every card in this grid reports
        // clicks to the same handler.
        BookClickAction onItemClick = this.onItemClick;
        return new CoverHolder(view, onItemClick);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        CoverHolder vh = (CoverHolder) holder;
        // The position comes from the recycler, so it indexes the differ's current list directly
        // and the cast requires every item to be a book.
        ExploreData.Book book = (ExploreData.Book) differ.currentList.get(position);
        Preconditions.checkNotNullExpressionValue(book, "getItem(...)");

        vh.tvName.setText(book.getBookName());
        vh.tvAuthor.setText(book.getAuthor());
        // The loadCoverOnlyW setting is read again on each bind, with false when it is unset, so a
        // change applies to cards bound after it.
        CoverImageView.loadCover(vh.ivCover, book.getImg(), book.getBookName(), book.getAuthor(), TH_Version.getBoolean(ApplicationHolder.getContext(), "loadCoverOnlyW", false), null, null, null, null, 240);
        // A new listener is set on every bind, so a recycled card never keeps the book it showed
        // before.
        vh.itemView.setOnClickListener(new BookClickListener(vh, 8, book));
    }
}
