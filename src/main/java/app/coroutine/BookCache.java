package app.coroutine;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookChapter;

/**
 * The TXT book being read, decoded with its file's charset. bufferStart to bufferEnd is the part of
 * the file held in bytes, -1 while none is.
 */
public class BookCache extends BookFileCache {
    public static BookCache instance;
    public Charset charset;
    public long bufferStart = -1;
    public long bufferEnd = -1;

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

    /**
     * The chapters of the book's text by the first of rules that matches a line: each matching line
     * starts a chapter, which ends (a byte offset into the file) where the next one starts. With no
     * match the whole text is one chapter.
     */
    public List<BookChapter> getChapterList(List<String> rules) {
        load(false);
        String text = new String(bytes, charset);
        List<BookChapter> chapters = new ArrayList<>();
        for (String rule : rules) {
            Matcher matcher = Pattern.compile(rule, Pattern.MULTILINE).matcher(text);
            int charPos = 0;
            long bytePos = 0;
            while (matcher.find()) {
                bytePos += text.substring(charPos, matcher.start()).getBytes(charset).length;
                charPos = matcher.start();
                if (!chapters.isEmpty()) {
                    chapters.get(chapters.size() - 1).setEnd(bytePos);
                }
                chapters.add(chapter(chapters.size(), matcher.group().trim()));
            }
            if (!chapters.isEmpty()) {
                break;
            }
        }
        if (chapters.isEmpty()) {
            chapters.add(chapter(0, book.getName()));
        }
        chapters.get(chapters.size() - 1).setEnd((long) bytes.length);
        return chapters;
    }

    private BookChapter chapter(int index, String title) {
        BookChapter chapter = new BookChapter();
        chapter.setBookUrl(book.getBookUrl());
        chapter.setIndex(index);
        chapter.setTitle(title);
        return chapter;
    }
}
