package app.explore;

import app.dispatch.BookClickListener;

import app.coroutines.TH_Version;
import uv.pn.tn.data.ApplicationHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duoduo.books.novel.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

import app.book.actions.BookClickAction;

import androidx.recyclerview.widget.RecyclerView;
import app.widget.CoverImageView;

public final class VerticalCoverAdapter extends ListAdapter {
    /**
     * One instance is shared by all adapters of this class.
     */
    public static final BookDiffCallback DIFF_CALLBACK = new BookDiffCallback();
    public final BookClickAction onItemClick;

    public VerticalCoverAdapter(BookClickAction onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.i_book_vertical_cover, parent, false);
        Intrinsics.checkNotNull(view);
        BookClickAction onItemClick = this.onItemClick;
        return new VerticalBookHolder(view, onItemClick);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerticalBookHolder vh = (VerticalBookHolder) holder;
        // Items come from the differ's current list, so the position must lie inside the last
        // submitted list.
        ExploreData.Book book = (ExploreData.Book) getItem(position);
        Intrinsics.checkNotNullExpressionValue(book, "getItem(...)");

        vh.tvTitle.setText(book.getBookName());
        vh.tvAuthor.setText(book.getAuthor());
        vh.tvDesc.setText(book.getDesc());
        // The loadCoverOnlyW setting is read on every bind and defaults to false.
        CoverImageView.loadCover(vh.ivCover, book.getImg(), book.getBookName(), book.getAuthor(), TH_Version.getBoolean(ApplicationHolder.getContext(), "loadCoverOnlyW", false), null, null, null, null, 240);
        // A new listener is set on every bind, so a recycled view opens the book it now shows, not
        // an earlier one.
        vh.itemView.setOnClickListener(new BookClickListener(vh, 9, book));
    }
}
