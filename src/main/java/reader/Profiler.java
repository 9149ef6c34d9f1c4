package reader;

import tracing.TraceSpan;

/** Starts the span a traced HTTP call is measured by. */
public final class Profiler {
    public static final Profiler Companion = new Profiler();
    public static final Profiler tracer = Companion;

    public TraceSpan start() {
        return new TraceSpan();
    }
}
