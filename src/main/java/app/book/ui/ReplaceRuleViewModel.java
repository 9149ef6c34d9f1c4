package app.book.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.List;

import app.recycler.base.BindingViewHolder;
import uv.pn.tn.data.entities.Book;

/**
 * The rows of a book arranging list (i_arrange_book): the books, the checked ones, and the host screen they act
 * through. A row's tap opens the book's info, its delete and group texts run BookClickListener 1 and 2.
 */
public class ReplaceRuleViewModel extends RecyclerView.Adapter<BindingViewHolder> {
    public final Context context;
    public final BookHost host;
    public List books = new ArrayList();
    public final ArrayList<Book> selected = new ArrayList<>();
    /** The book whose group the group dialog is choosing; the dialog answers with requestCode. */
    public Book selectedBook;
    public int requestCode = 22;

    public ReplaceRuleViewModel(Context context, BookHost host) {
        this.context = context;
        this.host = host;
    }

    /** For a screen that is its own host: the context is the screen's. */
    public ReplaceRuleViewModel(androidx.fragment.app.Fragment owner, BookHost host) {
        this(owner.requireContext(), host);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.i_arrange_book, parent, false);
        BindingViewHolder holder = new BindingViewHolder(() -> row);
        row.setOnClickListener(new BookClickListener(this, holder, 0));
        row.findViewById(R.id.tv_delete).setOnClickListener(new BookClickListener(this, holder, 1));
        row.findViewById(R.id.tv_group).setOnClickListener(new BookClickListener(this, holder, 2));
        CheckBox check = row.findViewById(R.id.cb_book);
        check.setOnClickListener(v -> {
            Book book = (Book) books.get(holder.getItemPosition());
            selected.removeIf(ticked -> ticked.getBookUrl().equals(book.getBookUrl()));
            if (check.isChecked()) {
                selected.add(book);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Book book = (Book) books.get(position);
        CheckBox check = holder.itemView.findViewById(R.id.cb_book);
        check.setText(book.getName());
        check.setChecked(isChecked(book));
    }

    /** A ticked book is known by its URL, which a change of source moves along, so the ticks follow the books across reloads. */
    public boolean isChecked(Book book) {
        return selected.stream().anyMatch(ticked -> ticked.getBookUrl().equals(book.getBookUrl()));
    }

    /** The books the rows show ticked; they become the ticked ones, so a change of source moves what the ticks follow. */
    public ArrayList<Book> checkedBooks() {
        ArrayList<Book> checked = new ArrayList<>();
        for (Object book : books) {
            if (isChecked((Book) book)) {
                checked.add((Book) book);
            }
        }
        selected.clear();
        selected.addAll(checked);
        return checked;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
