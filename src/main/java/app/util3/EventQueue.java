package app.util3;

import androidx.media3.common.util.ListenerSet;

import io.cursor.ItemKey;

/** media3's analytics collector: sends the player's events to its listener set. */
public class EventQueue {
    public final Source source = new Source();
    public final ListenerSet listeners;

    public EventQueue(ListenerSet listeners) {
        this.listeners = listeners;
    }

    public Event resolve(ItemKey key) {
        return new Event(key);
    }

    public void post(Object eventTime, int eventFlag, ListenerSet.Event event) {
        post(eventFlag, event);
    }

    public void post(int eventFlag, ListenerSet.Event event) {
        listeners.sendEvent(eventFlag, event);
    }

    /** The period now playing. */
    public static final class Source {
        public Object key;
    }
}
