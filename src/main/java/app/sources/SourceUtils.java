package app.sources;

/** A range of sources. */
public class SourceUtils {
    /** The source a task made with it works on: the source itself. */
    public static Object resolve(Source2 source) {
        return source;
    }
}
