package app.net;

/** A request of a queue; finishing takes it off the queue. */
public final class QueuedRequest {
    public final RequestQueue queue;

    public QueuedRequest(RequestQueue queue) {
        this.queue = queue;
    }

    public void finish() {
        queue.requests.remove(this);
    }
}
