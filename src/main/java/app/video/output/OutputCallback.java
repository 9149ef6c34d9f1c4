package app.video.output;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import media.timeline.MediaEntry;

/** The player listener event telling of a new video size. */
public final class OutputCallback implements ListenerSet.Event<Player.Listener> {
    public final MediaEntry entry;

    public OutputCallback(MediaEntry entry) {
        this.entry = entry;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onVideoSizeChanged(entry.size);
    }
}
