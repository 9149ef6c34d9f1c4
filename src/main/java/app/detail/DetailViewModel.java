package app.detail;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The book detail view model: the app's view model base, whose context shows the task's message. */
public final class DetailViewModel extends ApplicationOwner {
    public DetailViewModel(Application application) {
        super(application);
    }
}
