package playback;

/**
 * The read-aloud engine's idle timer: handlerHolder lazily gives the Handler that task is posted
 * on, 60 seconds after an utterance ends, and taken off when the next one starts.
 */
public final class PlaybackState {
    public final Object handlerHolder;
    public final Object task;

    public PlaybackState(Object handlerHolder, Object task) {
        this.handlerHolder = handlerHolder;
        this.task = task;
    }
}
