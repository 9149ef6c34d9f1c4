/*
 * Holds the saved locals of a suspended layoutPage call on ChapterRepository so that call can
 * resume where it stopped. These include the book, text size, spacing, offsets and line lists.
 */
package app.reader.text;

import java.util.LinkedList;
import java.util.List;

import coroutines.ContinuationBase;

import uv.pn.tn.data.entities.Book;

import wx.vi.ic.TextLine;

public final class PageLayoutContinuation extends ContinuationBase {
    public int columnIndex;
    public Book book;
    public float textSize;
    public float lineSpacing;
    public float offsetX;
    public float offsetY;
    public List lines;
    public int lineCount;
    public float maxWidth;
    public LinkedList queue;
    public int pageIndex;
    public int startIndex;
    public Object result;
    /**
     * Suspension point index, with the top bit used as the resume flag.
     */
    public int label;
    public final ChapterRepository layouter;
    public List pendingLines;
    public int charIndex;
    public TextLine currentLine;

    public PageLayoutContinuation(ChapterRepository layouter, ContinuationBase continuation) {
        super(continuation);
        this.layouter = layouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments only fill the parameter list. The resumed state travels in
        // this object.
        return this.layouter.layoutPage(null, 0, null, null, null, 0.0f, 0.0f, null, null, this);
    }
}
