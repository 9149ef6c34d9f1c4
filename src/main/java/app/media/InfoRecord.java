package app.media;

import androidx.media3.common.MediaMetadata;

/** The player's media metadata as a listener is told it. */
public final class InfoRecord {
    public final MediaMetadata metadata;

    public InfoRecord(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
