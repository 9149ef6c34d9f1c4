package pathstring;

/** The arguments of a "name(...)" string: the text from start up to the suffixLength closing characters. */
public final class PathStringUtils {
    private PathStringUtils() {
    }

    public static String extractArguments(int suffixLength, int start, String value) {
        return value.substring(start, value.length() - suffixLength);
    }
}
