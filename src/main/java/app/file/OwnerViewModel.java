package app.file;

import android.app.Application;

import coroutine.ApplicationOwner;

/** A view model whose failed jobs show their error as a toast through its application (ErrorCoroutine). */
public class OwnerViewModel extends ApplicationOwner {
    public OwnerViewModel(Application application) {
        super(application);
    }
}
