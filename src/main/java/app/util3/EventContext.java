/*
 * Holds one media3 analytics event time in a final field, set once at construction.
 */
package app.util3;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** media3's AnalyticsListener.EventTime (final there). */
public final class EventContext {
    public final AnalyticsListener.EventTime eventTime;

    public EventContext(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }
}
