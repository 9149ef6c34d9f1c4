package app.chapter;

import androidx.lifecycle.MutableLiveData;

import app.reflect.PropertyRef;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.BookSourcePart;
import uv.pn.tn.data.entities.SearchBook;

/**
 * The change-source list's model: the enabled sources as the source table gives them (books), and
 * the store of the rows the list shows.
 */
public class BookListViewModel extends BookRepository {
    /** The delegated property store (made on first use). */
    public static final PropertyRef[] cells = {
            new PropertyRef(BookListViewModel.class, "store", "getStore()Lapp/chapter/BookListViewModel$Store;")
    };

    public final List books;
    private Store store;

    public BookListViewModel(Book book) {
        super(book, new ArrayList<>());
        this.books = sources;
    }

    public final Store getStore() {
        if (store == null) {
            store = new Store();
        }
        return store;
    }

    /** The rows of sources that are no longer in [books] go; the store gets the rest. */
    public static void refresh(BookListViewModel viewModel) {
        Set<String> urls = new HashSet<>();
        for (Object source : viewModel.books) {
            urls.add(source instanceof BookSource ? ((BookSource) source).getBookSourceUrl() : ((BookSourcePart) source).getBookSourceUrl());
        }
        List<SearchBook> rows = new ArrayList<>();
        for (SearchBook searchBook : viewModel.searchBooks) {
            if (urls.contains(searchBook.getOrigin())) {
                rows.add(searchBook);
            }
        }
        viewModel.searchBooks.retainAll(rows);
        viewModel.getStore().setItems(rows);
    }

    /** The rows the list shows. */
    public static final class Store {
        public final MutableLiveData<List> items = new MutableLiveData<>();

        public void setItems(List list) {
            items.postValue(list);
        }
    }
}
