package app.collect;

/** Guava's ImmutableList.builder() under the name these lines call. */
public final class SourceUtils {
    private SourceUtils() {
    }

    public static SourceBuilder newBuilder() {
        return new SourceBuilder();
    }
}
