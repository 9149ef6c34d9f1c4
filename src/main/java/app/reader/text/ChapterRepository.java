package app.reader.text;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.coroutines.Continuation;

import uv.pn.tn.data.entities.Book;
import wx.vi.ic.TextChapter;
import wx.vi.ic.TextLine;
import wx.vi.ic.TextPage;

/**
 * Lays a chapter out: its title and paragraphs in lines measured with the paint given, the lines in
 * pages of the height given. The work never suspends, so each call finishes at once and its
 * continuation is only passed along.
 */
public final class ChapterRepository {

    /**
     * Lays out the title and content of a chapter of book in pages width wide and height high,
     * lineSpacing pixels between lines. The lines go through queue (a new one when null) and the
     * pages into pages; returns the chapter.
     */
    public Object layoutPage(Book book, int lineSpacing, String title, String content, TextPaint paint,
                             float width, float height, LinkedList queue, List pages, Continuation continuation) {
        LinkedList<TextLine> lines = queue != null ? queue : new LinkedList<>();
        if (title != null && !title.isEmpty()) {
            measureText(book, title, paint, width, title, lines, true, false, false, false, null, continuation);
        }
        for (String paragraph : content.split("\n")) {
            String text = paragraph.trim();
            if (!text.isEmpty()) {
                measureText(book, text, paint, width, title, lines, false, false, false, false, null, continuation);
            }
        }
        List<TextLine> pageLines = new ArrayList<>();
        StringBuilder pageText = new StringBuilder();
        float y = 0f;
        while (!lines.isEmpty()) {
            TextLine line = lines.poll();
            // A line that does not fit starts the next page; a page holds at least one line.
            if (!pageLines.isEmpty() && y + line.height > height) {
                pages.add(new TextPage(pageText.toString(), pageLines));
                pageLines = new ArrayList<>();
                pageText = new StringBuilder();
                y = 0f;
            }
            line.lineTop = y;
            line.lineBottom = y + line.height;
            line.pagePosition = pages.size();
            pageLines.add(line);
            pageText.append(line.text);
            if (line.paragraphEnd) {
                pageText.append('\n');
            }
            y = line.lineBottom + lineSpacing;
        }
        if (!pageLines.isEmpty()) {
            pages.add(new TextPage(pageText.toString(), pageLines));
        }
        return new TextChapter(new ArrayList<TextPage>(pages));
    }

    /**
     * Measures one paragraph text into lines no wider than width, drawn with paint in the style the
     * flags give, and adds them to queue; the title's lines are marked as title lines. Lines break
     * at a space where one is on the line, unless hyphenate lets words break anywhere (justifying
     * is left to drawing). fontMetrics gives the line height (the text size when null).
     */
    public Object measureText(Book book, String text, TextPaint paint, float width, String title, LinkedList queue,
                              boolean bold, boolean italic, boolean justified, boolean hyphenate,
                              Paint.FontMetrics fontMetrics, Continuation continuation) {
        paint.setFakeBoldText(bold);
        paint.setTextSkewX(italic ? -0.25f : 0f);
        float lineHeight = fontMetrics != null ? fontMetrics.descent - fontMetrics.ascent : paint.getTextSize();
        boolean isTitle = text.equals(title);
        int start = 0;
        TextLine last = null;
        while (start < text.length()) {
            int end = (Integer) layoutLine(book, start, text, paint, width, lineHeight, isTitle, queue, continuation);
            if (!hyphenate && end < text.length()) {
                int space = text.lastIndexOf(' ', end - 1);
                if (space > start && text.charAt(end) != ' ') {
                    queue.removeLast();
                    end = (Integer) layoutLine(book, start, text.substring(0, space + 1), paint, width, lineHeight, isTitle, queue, continuation);
                }
            }
            last = (TextLine) queue.getLast();
            start = end;
        }
        if (last != null) {
            last.paragraphEnd = true;
        }
        paint.setFakeBoldText(false);
        paint.setTextSkewX(0f);
        return queue;
    }

    /**
     * Lays out the line of text that starts at start: as many characters as fit in width with
     * paint, at least one. The line, height high, goes into lines; returns where the next line
     * starts.
     */
    public Object layoutLine(Book book, int start, String text, TextPaint paint, float width, float height,
                             boolean isTitle, List lines, Continuation continuation) {
        int count = Math.max(1, paint.breakText(text, start, text.length(), true, width, null));
        String lineText = text.substring(start, start + count);
        lines.add(new TextLine(lineText, paint.measureText(lineText), height, isTitle));
        return start + count;
    }
}
