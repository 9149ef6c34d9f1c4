package strutil;

/** Joins a message from text, a number and text. */
public final class PathStringUtils {
    private PathStringUtils() {}

    public static String concat(String first, int value, String last) { return first + value + last; }
}
