package textbuffer;

import text.TextSource;

/** A text source that collects its text in a buffer first. */
public class BufferedTextSource implements TextSource {
    public final TextBuffer buffer = new TextBuffer();

    /** The collected text. */
    public static final class TextBuffer {
        public final StringBuilder builder = new StringBuilder();
    }
}
