/*
 * Gives access to a period's timeline and its identity object.
 */
package app.video.output;

import app.media.Timeline;

public interface PeriodHolder {
    Timeline getTimeline();

    Object getUid();
}
