package app.reader;

import reader.BookReader;
import uv.pn.tn.data.entities.BookChapter;

/** Keeps downloaded chapter text of the open book with the chapters the reader has loaded ahead. */
public final class ChapterRepository {

    /** Clears a failed earlier load of chapter, so its download counts afresh. */
    public void prepare(BookChapter chapter) {
        PlaybackController2.pageAttempts.remove(chapter.getIndex());
    }

    /**
     * Keeps content as chapter's text. With upContent, and chapter the one being read, the reader
     * shows it at once, from its beginning when resetPageOffset is set.
     */
    public void download(BookChapter chapter, String content, boolean upContent, boolean resetPageOffset) {
        PlaybackController2.loadedPages.put(chapter.getIndex(), content);
        if (upContent && chapter.getIndex() == PlaybackController2.currentPage) {
            BookReader.INSTANCE.loadContent(resetPageOffset, null);
        }
    }

    /** Forgets the text kept for chapter index. */
    public void clearIndex(Integer index) {
        PlaybackController2.loadedPages.remove(index);
    }
}
