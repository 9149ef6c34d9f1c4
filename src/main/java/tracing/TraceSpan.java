package tracing;

/** The time a traced call took: started when the span is made, ended when it is recorded. */
public final class TraceSpan {
    public final long startNanos = System.nanoTime();
    public long endNanos;
}
