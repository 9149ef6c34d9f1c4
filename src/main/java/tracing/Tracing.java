package tracing;

import androidx.tracing.Trace;

/** androidx Trace under the name the lines use. */
public final class Tracing {
    private Tracing() {}

    public static boolean isEnabled() { return Trace.isEnabled(); }

    public static void beginSection(String label) { Trace.beginSection(label); }
}
