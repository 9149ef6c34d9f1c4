/*
 * Holds the saved locals of a suspended measureText call on ChapterRepository so measuring can
 * resume after an awaited step. These include the paint, font metrics, width array, layout and
 * style flags.
 */
package app.reader.text;

import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;

import java.util.LinkedList;

import coroutines.ContinuationBase;

import uv.pn.tn.data.entities.Book;

import wx.vi.ic.TextLine;

public final class TextMeasureContinuation extends ContinuationBase {
    public int start;
    public int end;
    public String title;
    public TextPaint paint;
    public String author;
    public boolean bold;
    public Layout layout;
    public LinkedList queue;
    public float textWidth;
    public Book book;
    public boolean hyphenate;
    public boolean justified;
    public boolean italic;
    public float[] widths;
    public String text;
    public Paint.FontMetrics fontMetrics;

    /**
     * Value the awaited step resumed with, stored before measureText is re-entered.
     */
    public Object result;
    /**
     * Suspension point index. invokeSuspend ORs in the sign bit before re-entering.
     */
    public int label;
    public final ChapterRepository layouter;
    public TextLine line;

    public TextMeasureContinuation(ChapterRepository layouter, ContinuationBase continuation) {
        super(continuation);
        this.layouter = layouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Every argument other than this object is a placeholder that fills the parameter list.
        return this.layouter.measureText(null, null, null, 0.0f, null, null, false, false, false, false, null, this);
    }
}
