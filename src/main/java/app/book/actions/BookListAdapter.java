/*
 * Binds the rows of the download screen. createBinding inflates the row layout and gathers its
 * views. bindItemView attaches the click listeners once per created row. bindItemWithPayloads
 * fills in the text and the switch from the book's current download task, looked up by bookUrl in
 * BookDownloads.tasks. Rows are diffed with LoadStrategy kind 5, which matches books by bookUrl.
 */
package app.book.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import app.reader.BookDownloads;
import app.reader.DownloadTask;
import app.recycler.base.BaseDiffAdapter;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.BookItemBinding;

import com.duoduo.books.novel.R;

import java.util.List;

import controls.IconRowView;
import controls.NameCheckBox;
import uv.pn.tn.data.entities.Book;

/**
 * The download screen's books: per row the name, author and download progress, the download switch (mode 0 of
 * BookActionClickListener) and the export button (mode 1); callback is the screen.
 */
public final class BookListAdapter extends BaseDiffAdapter {
    public final Context context;
    public final Marker callback;

    public BookListAdapter(Context context, Marker callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public DiffUtil.ItemCallback getLoadStrategy() {
        // A new callback on each call; kind 5 treats books as one row by bookUrl and redraws when
        // the shown fields differ.
        return new LoadStrategy(5);
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        // attachToRoot is false because the list adds the row to its parent itself.
        View view = getInflater().inflate(R.layout.i_book_download, parent, false);
        return new BookItemBinding((ConstraintLayout) view, (AppCompatImageView) view.findViewById(R.id.iv_cover),
                (AppCompatImageView) view.findViewById(R.id.iv_status), (NameCheckBox) view.findViewById(R.id.rb_export),
                (IconRowView) view.findViewById(R.id.sw_download), (android.widget.TextView) view.findViewById(R.id.tv_name));
    }

    @Override
    public void bindItemView(BindingViewHolder holder, ViewBinding binding) {
        BookItemBinding row = (BookItemBinding) binding;
        // These listeners are set once per created row and get the holder rather than a book, so
        // they go on working while the holder is rebound to other books; the switch's listener is
        // also given the row.
        row.progressItem.setOnClickListener(new BookActionClickListener(this, holder, row));
        row.itemBadge.setOnClickListener(new BookActionClickListener(this, holder));
    }

    @Override
    public void bindItemWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List payloads) {
        BookItemBinding row = (BookItemBinding) binding;
        Book book = (Book) item;
        // No task under the book's URL means no progress line and the switch off.
        DownloadTask task = BookDownloads.tasks.get(book.getBookUrl());
        String text = book.getName() + " · " + book.getAuthor();
        if (task != null) {
            // The chapter total is end - start + 1 because both ends count: start 10 and end 19
            // give 10, so 3 done reads as 3 of 10.
            text += "\n" + context.getString(R.string.download_progress, task.done, task.end - task.start + 1);
        }
        row.titleText.setText(text);
        // The switch is on only while a task exists and has not been stopped.
        row.progressItem.setChecked(task != null && !task.isStopped());
        // The export check box is cleared on every bind, so a reused row never keeps an earlier
        // book's tick.
        row.itemBadge.setChecked(false);
    }
}
