package app.request;

/** The headers a queued request carries; QueueHolder only holds one. */
public final class RequestHeaders {
}
