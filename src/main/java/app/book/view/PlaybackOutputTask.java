package app.book.view;

import kotlin.coroutines.Continuation;

/** The view model load that only completes (BookListLoadTask) for a PlaybackOutput. */
public final class PlaybackOutputTask extends BookListLoadTask {
    public PlaybackOutputTask(PlaybackOutput owner, Continuation completion, int kind) {
        super(owner, completion, kind);
    }
}
