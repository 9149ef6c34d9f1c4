package strings;

/** Finishes a data class's toString: appends the last value and the closing text. */
public final class PathStringUtils {
    private PathStringUtils() {}

    public static String concatWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
