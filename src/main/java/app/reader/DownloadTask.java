package app.reader;

import java.util.concurrent.CancellationException;

import app.book.task.DownloadRequest;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

/** The download of chapters start to end of the book at bookUrl from its source into the book's cache. */
public final class DownloadTask implements Runnable {
    public final String bookUrl;
    public final int start;
    public final int end;
    /** How many chapters of the range are downloaded so far. */
    public volatile int done;
    private volatile boolean stopped;

    public DownloadTask(String bookUrl, int start, int end) {
        this.bookUrl = bookUrl;
        this.start = start;
        this.end = end;
    }

    /** True once the download has ended or been removed. */
    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
    }

    @Override
    public void run() {
        Book book = AppContainer.getDatabase().getBookDao().getBook(bookUrl);
        BookSource source = null;
        if (book != null) {
            for (BookSource candidate : AppContainer.getDatabase().getBookSourceDao().getAllBookSources()) {
                if (candidate.getBookSourceUrl().equals(book.getOrigin())) {
                    source = candidate;
                }
            }
        }
        if (source != null) {
            DownloadRequest request = new DownloadRequest(source, book, start, end);
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> request.downloadChapter(chapter -> {
                    // A removed download ends before its next chapter.
                    if (stopped) {
                        throw new CancellationException();
                    }
                    done++;
                    BookDownloads.progress.postValue(bookUrl);
                    return Unit.INSTANCE;
                }, continuation));
            } catch (Exception e) {
                // A chapter that fails to load ends the download; what is downloaded stays in the cache.
            }
        }
        stopped = true;
        BookDownloads.progress.postValue(bookUrl);
    }
}
