/*
 * Holds the bookshelf's shared selectedGroup value, which ProgressAction reads as a progress
 * count.
 */
package app.bookshelf2;

import android.app.Application;

import app.reader2.MutableLiveValue;

import coroutine.ApplicationOwner;

import runtime.Preconditions;

public final class ShelfViewModel extends ApplicationOwner {
    
    /**
     * Starts at -1, a negative value that ProgressAction treats as a signal to close the dialog.
     */
    public final MutableLiveValue selectedGroup = new MutableLiveValue(-1);

    public ShelfViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
    }
}
