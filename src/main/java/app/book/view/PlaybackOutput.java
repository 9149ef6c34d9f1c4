package app.book.view;

import android.app.Application;

import coroutine.ApplicationOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The view model whose output a finished task loads again (PlaybackOutputTask): the app's view model base. */
public final class PlaybackOutput extends ApplicationOwner {
    public PlaybackOutput(Application application) {
        super(application);
    }

    /** The view model's save; what it writes is not in the callers' lines, so it only completes. */
    public final Object saveSuspend(Object arg, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
