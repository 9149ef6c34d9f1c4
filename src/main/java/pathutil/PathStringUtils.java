package pathutil;

/** Text helpers of the class-name converters. */
public final class PathStringUtils {
    private PathStringUtils() {}

    /** The text without its first {@code start} and last {@code end} characters. */
    public static String stripEnds(int start, int end, String text) {
        return text.substring(start, text.length() - end);
    }
}
