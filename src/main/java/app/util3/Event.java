package app.util3;

import io.cursor.ItemKey;

/** media3's analytics event time (final there): the period an event refers to. */
public final class Event {
    public final ItemKey period;

    public Event(ItemKey period) {
        this.period = period;
    }
}
