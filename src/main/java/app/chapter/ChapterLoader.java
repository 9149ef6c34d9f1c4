package app.chapter;

import app.core.ApplicationHolder;
import app.reader.load.ChapterRepository;

import kotlin.coroutines.Continuation;

/** The reader's text store (ChapterRepository) under the name the key-taking lambdas import. */
public final class ChapterLoader extends ChapterRepository {

    /**
     * Loads and keeps the chapter text the key links to; load under this name. The continuation
     * is typed Object so Kotlin callers pass their own frame, as KeyedSuspendCall does.
     */
    public Object loadChapter(String key, Object continuation) {
        return load(ApplicationHolder.getContext(), key, (Continuation) continuation);
    }
}
