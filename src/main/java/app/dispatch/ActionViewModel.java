package app.dispatch;

import android.app.Application;

import coroutine.ApplicationOwner;

/** A view model whose context shows a finished task's message: the app's view model base. */
public class ActionViewModel extends ApplicationOwner {
    public ActionViewModel(Application application) {
        super(application);
    }
}
