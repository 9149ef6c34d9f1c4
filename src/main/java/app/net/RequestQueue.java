package app.net;

import java.util.ArrayDeque;

/** The requests still waiting; callers lock the queue while they change it. */
public final class RequestQueue {
    public final ArrayDeque<QueuedRequest> requests = new ArrayDeque<>();
}
