package wx.vi.ic;

import java.util.List;

/** A chapter laid out in pages. */
public final class TextChapter {
    public final List<TextPage> pages;

    public TextChapter(List<TextPage> pages) {
        this.pages = pages;
    }

    /** The page at index, or null when the chapter has no such page. */
    public TextPage getPage(int index) {
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    /** The page holding the character at readPos of the chapter's text, or null past its end. */
    public TextPage getPageByReadPos(int readPos) {
        int end = 0;
        for (TextPage page : pages) {
            end += page.text.length();
            if (readPos < end) {
                return page;
            }
        }
        return null;
    }

    /** The chapter's text, its pages one after another. */
    public String getContent() {
        StringBuilder content = new StringBuilder();
        for (TextPage page : pages) {
            content.append(page.text);
        }
        return content.toString();
    }
}
