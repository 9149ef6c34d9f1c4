package app.audio;

import androidx.media3.exoplayer.audio.AudioSink;

/** media3's AudioSink.AudioTrackConfig (final there): the audio track a renderer event is about. */
public final class AudioPayload {
    public final AudioSink.AudioTrackConfig config;

    public AudioPayload(AudioSink.AudioTrackConfig config) {
        this.config = config;
    }
}
