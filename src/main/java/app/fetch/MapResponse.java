package app.fetch;

/** A response the response await keeps across its suspension; no line reads it. */
public final class MapResponse {
    /** Ends a traced call's span. */
    public static void record(tracing.TraceSpan span) {
        span.endNanos = System.nanoTime();
    }
}
