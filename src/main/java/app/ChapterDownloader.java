package app;

import com.reader.app.data.entities.Book;
import com.reader.app.data.entities.BookChapter;

import java.util.LinkedHashMap;
import java.util.Map;

import model.ChapterLabel;

/** The chapters waiting to be downloaded, each under its label, keyed by bookUrl and index. */
public class ChapterDownloader {
    public final Map<String, ChapterLabel> labels = new LinkedHashMap<>();

    /**
     * Puts chapter of book in downloader's queue under label and returns it; a chapter already
     * queued keeps its label unless replace.
     */
    public static BookChapter prepareChapter(ChapterDownloader downloader, Book book, BookChapter chapter, ChapterLabel label, boolean replace) {
        String key = book.getBookUrl() + "#" + chapter.getIndex();
        if (replace || !downloader.labels.containsKey(key)) {
            downloader.labels.put(key, label);
        }
        return chapter;
    }
}
