package app.util3;

import android.media.metrics.PlaybackSession;

import androidx.media3.common.PlaybackException;

/** media3's metrics listener with the state its analytics events set. */
public class PlaybackMetricsListener extends MediaListener implements ActionMarker {
    public PlaybackException playbackError;
    public int droppedFrames;
    public int playedFrames;
    public int loadErrorType;

    public PlaybackMetricsListener(PlaybackSession session) {
        super(session);
    }
}
