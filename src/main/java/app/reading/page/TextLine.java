package app.reading.page;

/** A laid-out line of a chapter (wx.vi.ic.TextLine) under the name these lines import. */
public class TextLine extends wx.vi.ic.TextLine {
    public TextLine(String text, float width, float height, boolean isTitle) {
        super(text, width, height, isTitle);
    }
}
