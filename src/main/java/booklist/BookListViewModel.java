package booklist;

import android.app.Application;

import app.viewmodel.ListViewModel;

import kotlin.coroutines.CoroutineContext;

/** The book list's model (a refreshable list's model); its jobs run in dispatcher. */
public class BookListViewModel extends ListViewModel {
    public final CoroutineContext dispatcher = workContext;

    public BookListViewModel(Application application) {
        super(application);
    }
}
