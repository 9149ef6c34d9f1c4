/*
 * Gives access to a period's timeline and its identity object.
 */
package app.video.output;

import androidx.media3.common.Timeline;

public interface PeriodHolder {
    Timeline getTimeline();

    Object getUid();
}
