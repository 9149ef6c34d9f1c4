package wx.vi.ic;

/** One laid-out line of a page: its text and where it starts in the chapter's text. */
public final class TextLine {
    public final String text;
    public final int pagePosition;

    public TextLine(String text, int pagePosition) {
        this.text = text;
        this.pagePosition = pagePosition;
    }

    public int getPagePosition() {
        return pagePosition;
    }
}
