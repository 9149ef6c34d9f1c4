package app.book.view;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The view model whose book info a finished task loads again (BookInfoLoadTask): the app's view model base. */
public final class BookInfoViewModel extends ApplicationOwner {
    public BookInfoViewModel(Application application) {
        super(application);
    }
}
