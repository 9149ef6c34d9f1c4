package app.progress;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import coroutine.ApplicationOwner;

/** A view model with a loading flag that its task clears when it ends. */
public final class ProgressViewModel extends ApplicationOwner {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ProgressViewModel(Application application) {
        super(application);
    }
}
