package app.video.output;

import media.timeline.MediaTimeline;

/** media3's playlist timeline (package-private there): the timelines of the playlist's items, in order. */
public abstract class ListOutput extends MediaTimeline {
    public final MediaTimeline[] items;

    public ListOutput(MediaTimeline[] items) {
        this.items = items;
    }
}
