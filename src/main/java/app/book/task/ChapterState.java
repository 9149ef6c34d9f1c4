package app.book.task;

/** State a chapter-title lambda writes to (SetChapterTitleLambda). */
public final class ChapterState {
    private ChapterState() {
    }

    /** Holds the last title received, null included. */
    public static final class Holder {
        public String title;
    }
}
