package app.explore;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

import app.book.actions.BookClickAction;

import app.widget.CoverImageView;

public final class VerticalBookHolder extends RecyclerView.ViewHolder {
    public final CoverImageView ivCover;
    public final Function1 onItemClick;
    public final TextView tvAuthor;
    public final TextView tvDesc;
    public final TextView tvTitle;

    public VerticalBookHolder(View view, BookClickAction onItemClick) {
        super(view);
        // A null click callback fails at once, before any view lookup.
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;

        // The views are looked up once here, so each bind only sets their content.
        ivCover = view.findViewById(R.id.iv_cover);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvAuthor = view.findViewById(R.id.tvAuthor);
        tvDesc = view.findViewById(R.id.tvDesc);
    }
}
