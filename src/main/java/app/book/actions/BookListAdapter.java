package app.book.actions;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import app.recycler.base.BaseDiffAdapter;
import app.recycler.base.BindingViewHolder;
import app.ui.binding.BookshelfListBinding;

import java.util.List;

import uv.pn.tn.data.entities.Book;

/** The download screen's books, a name and author per row; callback is the screen. */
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
        return new LoadStrategy(5);
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent) {
        return BookshelfListBinding.inflate(getInflater(), parent);
    }

    @Override
    public void bindItemView(BindingViewHolder holder, ViewBinding binding) {
    }

    @Override
    public void bindItemWithPayloads(BindingViewHolder holder, ViewBinding binding, Object item, List payloads) {
        BookshelfListBinding row = (BookshelfListBinding) binding;
        Book book = (Book) item;
        row.nameText.setText(book.getName());
        row.authorText.setText(book.getAuthor());
    }
}
