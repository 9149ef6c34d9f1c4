package app.book.view;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The view model whose book list a finished task loads again (BookListLoadTask): the app's view model base. */
public final class BookListViewModel extends ApplicationOwner {
    public BookListViewModel(Application application) {
        super(application);
    }
}
