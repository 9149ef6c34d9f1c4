package app.text;

import java.nio.charset.Charset;

/** The charset text is read in (Kotlin's Charsets.UTF_8) under the name these lines import. */
public final class TextCharsets {
    public static final Charset defaultCharset = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
