package common;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** The patterns the import screens match file names with. */
public final class Delimiters {
    /** The name of a book file the shelf imports as it is (a .txt file, the one kind the reader reads). */
    public static final Regex pattern = new Regex(".*\\.txt", RegexOption.IGNORE_CASE);

    private Delimiters() {
    }
}
