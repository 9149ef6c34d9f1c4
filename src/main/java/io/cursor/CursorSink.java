package io.cursor;

import eventhub.HubEvent;

/** Takes hub events. */
public interface CursorSink {
    void onCursor(HubEvent event);
}
