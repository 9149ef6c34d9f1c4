package app.reader;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;

/**
 * The download progress of the open book's chapters: the indexes waiting to be downloaded and
 * those downloaded.
 */
public final class ProgressHolder {
    public static final ProgressHolder INSTANCE = new ProgressHolder();
    public static final Set<Integer> pending = ConcurrentHashMap.newKeySet();
    public static final Set<Integer> downloaded = ConcurrentHashMap.newKeySet();

    private ProgressHolder() {
    }

    /** The text of chapter index of the open book, loaded from its source when it is not yet; null when it cannot be. */
    public static Object fetchChapter(ProgressHolder holder, int index, Continuation continuation) {
        if (!PlaybackController2.loadedPages.containsKey(index)) {
            PlaybackController2.prefetchPage(index);
        }
        return PlaybackController2.loadedPages.get(index);
    }
}
