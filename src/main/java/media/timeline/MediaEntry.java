package media.timeline;

import androidx.media3.common.VideoSize;

/** media3's video size (final there). */
public final class MediaEntry {
    public final VideoSize size;

    public MediaEntry(VideoSize size) {
        this.size = size;
    }
}
