package Ol1Oo1OOIooo;

import OoI1.oOl1;

/** media3's AnalyticsListener.Events: the flags of what happened and the event times by event. */
public final class Il1oO_2 {
    public final oOl1 flags;
    public final Object eventTimes;

    public Il1oO_2(oOl1 flags, Object eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
