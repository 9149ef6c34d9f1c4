package app.book.view;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import coroutine.ApplicationOwner;

/** The import launch and the view model whose flag ClearFlagJob clears. */
public final class LaunchImportBlock {
    private LaunchImportBlock() {
    }

    public static class FlagHolder extends ApplicationOwner {
        public final MutableLiveData<Boolean> flag = new MutableLiveData<>();

        public FlagHolder(Application application) {
            super(application);
        }
    }
}
