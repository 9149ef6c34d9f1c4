package common;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** The patterns the import screens match file names with. */
public final class Delimiters {
    /** The name of a book file the shelf imports as it is (a .txt or .epub file). */
    public static final Regex pattern = new Regex(".*\\.(txt|epub)", RegexOption.IGNORE_CASE);

    private Delimiters() {
    }
}
