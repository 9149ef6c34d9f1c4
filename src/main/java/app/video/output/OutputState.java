package app.video.output;

import java.util.List;

import app.util3.EventQueue;

import media.timeline.PeriodInfo;

/** media3's player (package-private there): its playback state and the queues its events go to. */
public class OutputState {
    /** Operations sent to the playback thread and not yet acknowledged. */
    public int pending;
    /** The discontinuity reason of the last final tick. */
    public int lastTimestamp;
    public boolean seeking;
    public OutputEntry current;
    public int lastIndex = -1;
    public long lastTime;
    public final List slots;
    public final PeriodInfo window = new PeriodInfo();
    /** The analytics listeners. */
    public final EventQueue queue;
    /** The player listeners. */
    public final EventQueue dispatcher;

    public OutputState(OutputEntry current, List slots, EventQueue queue, EventQueue dispatcher) {
        this.current = current;
        this.slots = slots;
        this.queue = queue;
        this.dispatcher = dispatcher;
    }

    public void requestEntry(OutputEntry entry, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int ignored, boolean repeatCurrentItem) {
        current = entry;
    }
}
