package app.video.output;

import io.cursor.ItemKey;

import media.timeline.MediaTimeline;

/** media3's playback info (package-private there): the timeline, the playing period and its position. */
public final class OutputEntry {
    public final MediaTimeline timeline;
    public final ItemKey key;
    public final long positionUs;

    public OutputEntry(MediaTimeline timeline, ItemKey key, long positionUs) {
        this.timeline = timeline;
        this.key = key;
        this.positionUs = positionUs;
    }
}
