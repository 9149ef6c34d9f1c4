package app.reader;

/** What follows the end of a chapter, in the order advanceChapter branches on. */
public enum PlayMode {
    LIST_END_STOP,
    SINGLE_LOOP,
    RANDOM,
    LIST_LOOP
}
