/*
 * Holds the views of one grid cover card, looking them up once when the holder is built so that
 * each bind only sets text, image and listener.
 */
package app.explore;

import android.view.View;
import android.widget.TextView;

import app.function.Callback;
import app.runtime.Preconditions;
import app.ui.ViewHolderBase;

import com.duoduo.books.novel.R;

import app.book.actions.BookClickAction;

import app.widget.CoverImageView;

public final class CoverHolder extends ViewHolderBase {
    public final CoverImageView ivCover;
    /**
     * Kept as a general callback, although the adapter always builds it from a BookClickAction.
     */
    public final Callback onItemClick;
    public final TextView tvAuthor;
    public final TextView tvName;

    public CoverHolder(View view, BookClickAction onItemClick) {
        super(view);
        Preconditions.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;

        // The ids must exist in the inflated cover layout; any that are missing leave that field
        // null and binding then fails.
        ivCover = view.findViewById(R.id.iv_cover);
        tvName = view.findViewById(R.id.tvName);
        tvAuthor = view.findViewById(R.id.tvAuthor);
    }
}
