package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import app.adapters.ResourceHolder;

/** media3's audio event dispatcher posting to its listener; kind 8 tells it of an audio sink error. */
public final class DispatchTask implements Runnable {
    public final ResourceHolder holder;
    public final Exception error;
    public final int kind;

    public DispatchTask(ResourceHolder holder, Exception error, int kind) {
        this.holder = holder;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder keeps the listener in extra.
        ((AudioRendererEventListener) holder.extra).onAudioSinkError(error);
    }
}
