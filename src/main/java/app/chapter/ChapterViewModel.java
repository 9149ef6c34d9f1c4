package app.chapter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import coroutine.ApplicationOwner;

/** A view model with a loading flag that its task clears when it ends. */
public final class ChapterViewModel extends ApplicationOwner {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ChapterViewModel(Application application) {
        super(application);
    }
}
