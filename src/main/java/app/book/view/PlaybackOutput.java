package app.book.view;

import android.app.Application;

import coroutine.ApplicationOwner;

/** The view model whose output a finished task loads again (PlaybackOutputTask): the app's view model base. */
public final class PlaybackOutput extends ApplicationOwner {
    public PlaybackOutput(Application application) {
        super(application);
    }
}
