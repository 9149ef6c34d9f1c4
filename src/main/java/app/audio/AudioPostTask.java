package app.audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import app.adapters.ResourceHolder;

/** media3's audio event dispatcher posting to its listener; kind 2 tells it an audio track was released. */
public final class AudioPostTask implements Runnable {
    public final ResourceHolder holder;
    public final AudioPayload payload;
    public final int kind;

    public AudioPostTask(ResourceHolder holder, AudioPayload payload, int kind) {
        this.holder = holder;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder keeps the listener in extra.
        ((AudioRendererEventListener) holder.extra).onAudioTrackReleased(payload.config);
    }
}
