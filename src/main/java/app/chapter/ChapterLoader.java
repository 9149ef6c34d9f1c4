package app.chapter;

/**
 * Loads the chapter that a key names. The continuation is a Kotlin Continuation; the result is the
 * loaded value or COROUTINE_SUSPENDED.
 */
public interface ChapterLoader {
    Object loadChapter(String key, Object continuation);
}
