package wx.vi.ic;

/** One line of a chapter as the reader lays it out: its text, its size and where it stands. */
public class TextLine {
    public final String text;
    /** The width of the text drawn with the paint it was measured with, and the line's height. */
    public final float width;
    public final float height;
    public final boolean isTitle;
    /** True for the last line of a paragraph; the page's text ends the paragraph there. */
    public boolean paragraphEnd;
    /** Top and bottom of the line on its page. */
    public float lineTop;
    public float lineBottom;
    /** The index of the page holding the line. */
    public int pagePosition;
    /** True while the line is highlighted as the one read aloud. */
    public boolean isReadAloud;

    public TextLine(String text, float width, float height, boolean isTitle) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.isTitle = isTitle;
    }

    public String getText() {
        return text;
    }

    public int getPagePosition() {
        return pagePosition;
    }
}
