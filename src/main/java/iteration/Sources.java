package iteration;

/** Wraps an ItemSource for a kind-10 ResourceHolder; no line reads the result, so it is the source itself. */
public final class Sources {
    private Sources() {
    }

    public static Object wrap(ItemSource source) {
        return source;
    }
}
