package app.book.task;

/** What the reader shows of the current chapter. */
public final class ChapterState {
    private ChapterState() {
    }

    /** The current chapter's title as last received. */
    public static final class Holder {
        public String title;
    }
}
