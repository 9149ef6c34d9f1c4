package app.coroutine;

import java.nio.charset.Charset;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookChapter;

/**
 * The TXT book being read, decoded with its file's charset. bufferStart to bufferEnd is the part of
 * the file held in bytes, -1 while none is.
 */
public class BookCache extends BookFileCache {
    public static BookCache instance;
    public Charset charset;
    public long bufferStart;
    public long bufferEnd;

    /** A chapter runs from the end of the one before it (the file's start for the first) to its own end. */
    public String getContent(BookChapter chapter) {
        if (bufferStart < 0) {
            load(false);
            bufferStart = 0;
            bufferEnd = bytes.length;
        }
        BookChapter previous = chapter.getIndex() == 0 ? null
                : AppContainer.getInstance().getChapterDao().getChapter(chapter.getIndex() - 1, chapter.getBookUrl());
        long start = previous == null || previous.getEnd() == null ? 0 : previous.getEnd();
        long end = chapter.getEnd() == null ? bufferEnd : chapter.getEnd();
        return new String(bytes, (int) (start - bufferStart), (int) (end - start), charset);
    }
}
