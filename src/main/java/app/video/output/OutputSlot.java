package app.video.output;

import media.timeline.MediaTimeline;

/** media3's snapshot of a playlist item (private there): the item's current timeline. */
public final class OutputSlot {
    public MediaTimeline period;
}
