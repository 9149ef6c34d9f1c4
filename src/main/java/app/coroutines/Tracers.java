/*
 * Holds one shared Tracer whose traces use level 0.
 */
package app.coroutines;

/** The default tracer. */
public final class Tracers {
    public static final Tracer DEFAULT = new Tracer(0);

    private Tracers() {
    }
}
