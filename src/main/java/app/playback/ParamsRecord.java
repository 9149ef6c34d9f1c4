package app.playback;

import androidx.media3.common.PlaybackParameters;

/** The player's playback parameters as a listener is told them. */
public final class ParamsRecord {
    public final PlaybackParameters parameters;

    public ParamsRecord(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
