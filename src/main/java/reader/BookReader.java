package reader;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

import app.fetch.BackgroundExecutors;
import app.reader.PlaybackController2;
import app.reader.text.LayoutState;
import app.service.TtsService;
import core.ApplicationHolder;
import service.BookSourceTask;
import uv.pn.tn.data.entities.Book;
import wx.vi.ic.TextChapter;
import wx.vi.ic.TextPage;

/**
 * The book open in the reader (PlaybackController2) under the name the media-button lines use,
 * with the steps they take: open a book, load its current chapter, move between chapters and read
 * aloud.
 */
public class BookReader extends PlaybackController2 {
    public static final BookReader INSTANCE = new BookReader();

    /**
     * Kotlin's default-argument form of readAloud(play, startPos): bit 0 of defaults takes play as
     * true, bit 1 takes startPos as the read position.
     */
    public static void readAloud(BookReader reader, boolean play, int startPos, int defaults) {
        reader.readAloud((defaults & 1) != 0 || play, (defaults & 2) != 0 ? readPosition : startPos);
    }

    /** Reads the current chapter aloud from character startPos; with play false the service starts paused. */
    public void readAloud(boolean play, int startPos) {
        if (book == null) {
            return;
        }
        readPosition = startPos;
        Context context = ApplicationHolder.getContext();
        Intent intent = new Intent(context, app.reader.TtsController.serviceClass);
        if (!play) {
            intent.setAction("pause_");
        }
        context.startService(intent);
    }

    /**
     * Opens book at its stored chapter and position, with the source its chapters come from; the
     * chapters loaded for the book before are dropped.
     */
    public void resetData(com.reader.app.data.entities.Book entity) {
        Book book = (Book) entity;
        PlaybackController2.book = book;
        PlaybackController2.currentBook = book;
        bookSource = BookSourceTask.findSource(book.getOrigin());
        textChapter = null;
        currentPage = book.getDurChapterIndex();
        readPosition = book.getDurChapterPos();
        pageCount = book.getLastChapterIndex();
        refresh();
    }

    /** Drops the chapters loaded ahead and their failed loads, so they load again for the open book. */
    public static void refresh() {
        loadedPages.clear();
        pageAttempts.clear();
    }

    /**
     * Loads the current chapter's text in the background and makes it the chapter being read, laid
     * out in pages; resetPageOffset starts reading at its beginning. success, when given, then runs
     * on the main thread, also after a failed load, which leaves no chapter and ReadBook's message.
     */
    public void loadContent(boolean resetPageOffset, Function0 success) {
        ((ExecutorService) BackgroundExecutors.executor.getValue()).execute(() -> {
            int index = currentPage;
            prefetchPage(index);
            String content = loadedPages.get(index);
            textChapter = content == null ? null : new TextChapter(Collections.singletonList(new TextPage(content)));
            LayoutState.reload();
            if (resetPageOffset) {
                readPosition = 0;
            }
            if (success != null) {
                new Handler(Looper.getMainLooper()).post(success::invoke);
            }
        });
    }

    /** Shows the chapter moved to at its first page in the open reader, or loads it without one. */
    private void upContent() {
        if (screen instanceof CurrentBookHolder) {
            ((CurrentBookHolder) screen).openChapter(currentPage, 0);
        } else {
            loadContent(false, null);
        }
    }

    /** Moves to the next chapter, if there is one; upContent loads it. */
    public void moveToNext(boolean upContent) {
        if (currentPage >= pageCount) {
            return;
        }
        currentPage++;
        readPosition = 0;
        textChapter = null;
        if (upContent) {
            upContent();
        }
    }

    /** Kotlin's default-argument form of moveToPrevious(upContent), upContent taken as true. */
    public static void moveToPrevious(BookReader reader, int defaults) {
        reader.moveToPrevious(true);
    }

    /** Moves to the chapter before, if there is one; upContent loads it. */
    public void moveToPrevious(boolean upContent) {
        if (currentPage <= 0) {
            return;
        }
        currentPage--;
        readPosition = 0;
        textChapter = null;
        if (upContent) {
            upContent();
        }
    }
}
