/*
 * Holds the saved locals of a suspended layoutLine call on ChapterRepository so that call can
 * continue where it stopped once an awaited result arrives.
 */
package app.reader.text;

import coroutines.ContinuationBase;

import wx.vi.ic.TextLine;

public final class LineLayoutContinuation extends ContinuationBase {
    public Object result;
    public float width;
    /**
     * Suspension point index. invokeSuspend sets its top bit to flag a resumption.
     */
    public int label;
    public float height;
    public int start;
    public String text;
    public TextLine line;
    public final ChapterRepository layouter;

    public LineLayoutContinuation(ChapterRepository layouter, ContinuationBase continuation) {
        super(continuation);
        this.layouter = layouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.layouter.layoutLine(null, 0, null, null, 0.0f, 0.0f, false, null, this);
    }
}
