/*
 * A highlight covering a start–end range on a text line, which can draw itself on a canvas and
 * answer touch tests.
 */
package reader.highlight;

import android.graphics.Canvas;

import app.page.AndroidViewModelRef;

import wx.vi.ic.TextLine;

public interface Highlightable {
    void draw(AndroidViewModelRef androidViewModelRef, Canvas canvas);

    float getEnd();

    float getStart();

    void setEnd(float f);

    void setStart(float f);

    void setTextLine(TextLine textLine);

    /**
     * Both bounds are exclusive: with start 10 and end 20, positions 10 and 20 miss and 15 hits.
     */
    default boolean isTouch(float position) {
        return position > getStart() && position < getEnd();
    }
}
