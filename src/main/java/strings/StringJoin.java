package strings;

/** Appends the last two parts to the builder and gives its text. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
