package app.book.view;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The view model whose book sources a finished task loads again (BookSourceLoadTask): the app's view model base. */
public final class BookSourceViewModel extends ApplicationOwner {
    public BookSourceViewModel(Application application) {
        super(application);
    }
}
