package app.reader;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

/** The download of chapters start to end of the book at bookUrl into the reader's loaded chapters. */
public final class DownloadTask implements Runnable {
    public final String bookUrl;
    public final int start;
    public final int end;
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
        for (int index = start; book != null && index <= end && !stopped; index++) {
            if (!PlaybackController2.loadedPages.containsKey(index) || book != PlaybackController2.book) {
                PlaybackController2.prefetch(book, source, index, PlaybackController2.loadedPages, PlaybackController2.pageAttempts);
            }
        }
        stopped = true;
    }
}
