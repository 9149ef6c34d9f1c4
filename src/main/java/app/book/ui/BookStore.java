package app.book.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import coroutine.ApplicationOwner;

/** A view model with a busy state; ShareBookSourceExporter sets the state and writes the shared sources. */
public class BookStore extends ApplicationOwner {
    public final MutableLiveData<Boolean> stateData = new MutableLiveData<>();

    public BookStore(Application application) {
        super(application);
    }
}
