package app.fetch;

import android.os.Handler;
import android.os.Looper;

import playback.PlaybackState;

/** The main-thread Handler that a read-aloud state posts its idle task on. */
public final class ProgressHolder extends Handler {
    public final PlaybackState state;

    public ProgressHolder(PlaybackState state) {
        super(Looper.getMainLooper());
        this.state = state;
    }
}
