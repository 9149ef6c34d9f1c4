/*
 * Forwards platform media metrics to the PlaybackSession given at construction; these
 * android.media.metrics classes exist from API level 31. Each static method takes its owner
 * explicitly and hands the event to the matching report call on owner.session. One session
 * therefore collects track, network, error, metrics and state reports in the order they are
 * called.
 */
package app.util3;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/** media3's metrics listener (final there): reports playback to the platform's playback session. */
public class MediaListener {
    public final PlaybackSession session;

    public MediaListener(PlaybackSession session) {
        this.session = session;
    }

    /**
     * A null owner throws NullPointerException before anything is reported.
     */
    public static void onTrackChange(MediaListener owner, TrackChangeEvent event) {
        owner.session.reportTrackChangeEvent(event);
    }

    public static void onNetwork(MediaListener owner, NetworkEvent event) {
        owner.session.reportNetworkEvent(event);
    }

    public static void onPlaybackError(MediaListener owner, PlaybackErrorEvent event) {
        owner.session.reportPlaybackErrorEvent(event);
    }

    public static void onMetrics(MediaListener owner, PlaybackMetrics metrics) {
        owner.session.reportPlaybackMetrics(metrics);
    }

    public static void onPlaybackState(MediaListener owner, PlaybackStateEvent event) {
        owner.session.reportPlaybackStateEvent(event);
    }
}
