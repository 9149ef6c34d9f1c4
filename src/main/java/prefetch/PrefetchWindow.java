package prefetch;

/** How far the reader loads chapters ahead of the one being read. */
public final class PrefetchWindow {
    /** Chapters ahead of the current one that are loaded before they are opened. */
    public static int size = 10;

    private PrefetchWindow() {
    }

    public static int windowSize() {
        return size;
    }
}
