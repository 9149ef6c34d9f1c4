package app.reader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import novel.reader.app.data.entities.BookChapter;

/** A second book model: its book, the source it reads from, and the chapters it loads ahead. */
public final class ToastUtil {
    public static final ToastUtil INSTANCE = new ToastUtil();
    public static Book book;
    public static BookSource currentBookSource;
    /** The index of the chapter being read, and the index of the last one. */
    public static int pageCount;
    public static int maxPage;
    public static final Map<Integer, String> loadedPages = new ConcurrentHashMap<>();
    public static final Map<Integer, Integer> pageAttempts = new ConcurrentHashMap<>();

    /** Whether the notice page's toast shows; its show and hide buttons set it. */
    public static boolean toastShown;

    private ToastUtil() {
    }

    public final void show(boolean fromUser) {
        toastShown = true;
    }

    public final void hide(boolean fromUser) {
        toastShown = false;
    }

    public static void prefetchPage(int page) {
        loadChapter(INSTANCE, page, null);
    }

    /**
     * Makes chapter of book the one this model reads, content its text when given; with upContent
     * and no content the chapter is loaded. It finishes without suspending.
     */
    public Object resumeChapter(Book book, BookChapter chapter, String content, boolean upContent, Continuation continuation) {
        ToastUtil.book = book;
        pageCount = chapter.getIndex();
        if (content != null) {
            loadedPages.put(pageCount, content);
        } else if (upContent) {
            loadChapter(this, pageCount, continuation);
        }
        return Unit.INSTANCE;
    }

    /** Loads chapter index of the book; it finishes without suspending. */
    public static Object loadChapter(ToastUtil owner, int index, Continuation continuation) {
        PlaybackController2.prefetch(book, currentBookSource, index, loadedPages, pageAttempts);
        return Unit.INSTANCE;
    }
}
