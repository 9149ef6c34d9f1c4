/*
 * Holds the views of one vertical book entry: cover, title, author and description. It looks them
 * up once when the holder is made, so each bind only fills them in.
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

public final class VerticalBookHolder extends ViewHolderBase {
    public final CoverImageView ivCover;
    /**
     * Kept as a general callback, although the vertical adapter always supplies a BookClickAction.
     */
    public final Callback onItemClick;
    public final TextView tvAuthor;
    public final TextView tvDesc;
    public final TextView tvTitle;

    public VerticalBookHolder(View view, BookClickAction onItemClick) {
        super(view);
        Preconditions.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;

        ivCover = view.findViewById(R.id.iv_cover);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvAuthor = view.findViewById(R.id.tvAuthor);
        // The description view must exist in the vertical layout, as the adapter writes to it on
        // every bind.
        tvDesc = view.findViewById(R.id.tvDesc);
    }
}
