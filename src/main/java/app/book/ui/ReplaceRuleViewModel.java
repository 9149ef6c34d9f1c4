package app.book.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.main.data.entities.Book;

/** The rows of a book arranging list: the books, the checked ones, and the host screen they act through. */
public class ReplaceRuleViewModel {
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
}
