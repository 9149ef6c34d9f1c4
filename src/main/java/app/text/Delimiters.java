package app.text;

/** The delimiters that separate the groups in one group text. */
public final class Delimiters {
    public static final String[] DEFAULT = {","};

    private Delimiters() {
    }
}
