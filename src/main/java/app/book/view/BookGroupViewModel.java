package app.book.view;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The view model whose book groups a finished task loads again (BookGroupLoadTask): the app's view model base. */
public final class BookGroupViewModel extends ApplicationOwner {
    public BookGroupViewModel(Application application) {
        super(application);
    }
}
