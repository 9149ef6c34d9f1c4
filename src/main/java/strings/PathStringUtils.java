package strings;

/** Finishes a data class's toString: appends the last value and the closing text. */
public final class PathStringUtils {
    private PathStringUtils() {}

    public static String concatWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A step of a data class's hashCode: adds the text's hash to the running hash, then multiplies by factor. */
    public static int hashWith(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** Starts a data class's toString with its first five parts. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
