package f;

/** The tag the reader's callbacks run under. */
public final class ReaderTags {
    public static final int DEFAULT_TAG = 0;

    private ReaderTags() {
    }
}
