package app.util3;

import app.video.output.OutputLock;

/**
 * Analytics listener event with its event time and decoder counters; kind 1 reports the video
 * renderer disabled. As with DispatchConsumer, the listener only has to be non-null.
 */
public final class EventTask implements media.ReplaceRuleFragmentHost {
    public final Event event;
    public final OutputLock counters;
    public final int kind;

    public EventTask(Event event, OutputLock counters, int kind) {
        this.event = event;
        this.counters = counters;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ActionMarker listener = (ActionMarker) value;
        listener.getClass();
    }
}
