package app.text;

/** The delimiters that separate the groups in one group text. */
public final class Delimiters {
    public static final String[] DEFAULT = {","};
    public static final Delimiters INSTANCE = new Delimiters();

    private Delimiters() {
    }

    /** The groups of one group text, split on the default delimiters. */
    public java.util.List<String> parse(String text) {
        return java.util.Arrays.asList(app.coroutines.Splitter.split(text, DEFAULT));
    }
}
