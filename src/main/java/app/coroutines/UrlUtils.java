package app.coroutines;

/** Url helpers of the web page. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The scheme and host of an http(s) url, e.g. "https://a.b" for "https://a.b/c/d"; null for any other text. */
    public static String getBaseUrl(String url) {
        if (url == null || !url.startsWith("http")) {
            return null;
        }
        int end = url.indexOf('/', 9);
        return end == -1 ? url : url.substring(0, end);
    }
}
