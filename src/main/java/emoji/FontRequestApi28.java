package emoji;

import app.reader2.BookUtils;

/** emoji2's API 28 config helper; its signature lookup is the same as the base one. */
public class FontRequestApi28 extends BookUtils {
    public FontRequestApi28(int i) {
        super(i);
    }
}
