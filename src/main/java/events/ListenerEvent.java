package events;

import androidx.media3.common.util.ListenerSet;

/** media3's event sent to each player listener. */
public interface ListenerEvent extends ListenerSet.Event<Object> {
    void reportError(Object listener);

    @Override
    default void invoke(Object listener) {
        reportError(listener);
    }
}
