/*
 * Ties text-to-speech utterance progress to a delayed task held by PlaybackState, posted on the
 * state's lazily created Handler. Starting an utterance cancels the pending task, finishing one
 * schedules it again, and errors are ignored.
 */
package app.fetch;

import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

import app.audio.DispatchRunnable;
import playback.PlaybackState;
import kotlin.Lazy;

public final class PlaybackProgressListener extends UtteranceProgressListener {
    public final PlaybackState owner;

    public PlaybackProgressListener(PlaybackState obj) {
        super();
        this.owner = obj;
    }

    @Override
    public final void onDone(String utteranceId) {
        // The 60000 ms delay means the task runs only if no utterance starts within a minute after
        // one finishes.
        PlaybackState state = this.owner;
        ((Handler) ((Lazy) state.handlerHolder).getValue()).postDelayed((DispatchRunnable) state.task, 60000L);
    }

    @Override
    public final void onError(String utteranceId) {
    }

    @Override
    public final void onStart(String utteranceId) {
        PlaybackState state = this.owner;
        ((Handler) ((Lazy) state.handlerHolder).getValue()).removeCallbacks((DispatchRunnable) state.task);
    }
}
