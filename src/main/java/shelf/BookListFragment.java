package shelf;

import androidx.lifecycle.ViewModelProvider;

import app.shelf.RefreshableListFragment;

import booklist.BookListViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import meta.PropertyRef;

/** The book list: a pull refreshes its books through the book list's model. */
public class BookListFragment extends RefreshableListFragment {
    /** Read before a refresh to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(BookListViewModel.class));

    public final List books = getAdapter().getItems();
}
