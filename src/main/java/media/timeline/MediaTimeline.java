package media.timeline;

import androidx.media3.common.Timeline;

/** media3's timeline. */
public abstract class MediaTimeline extends Timeline {
    /** Fills in where the period with this uid starts in its window. */
    public final void getPeriodPosition(Object uid, PeriodInfo period) {
        period.positionUs = getPeriodByUid(uid, new Period()).positionInWindowUs;
    }
}
