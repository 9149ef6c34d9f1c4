package app.coroutines;

/**
 * The expiry header of a cache entry: the 13-digit save time in milliseconds, '-', the lifetime
 * in seconds and a space, followed by the content. Entries without the header never expire.
 */
public final class CacheEntryFormat {
    private static final char SEPARATOR = ' ';

    private CacheEntryFormat() {
    }

    /** True when the entry has a header and its lifetime has run out. */
    public static boolean isExpired(byte[] data) {
        if (!hasHeader(data)) {
            return false;
        }
        String saveTime = new String(data, 0, 13);
        String lifetime = new String(data, 14, indexOfSeparator(data) - 14);
        try {
            return System.currentTimeMillis() > Long.parseLong(saveTime) + Long.parseLong(lifetime) * 1000;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The content without its header; text without a header is returned as it is. */
    public static String stripHeader(String text) {
        if (text != null && hasHeader(text.getBytes())) {
            return text.substring(text.indexOf(SEPARATOR) + 1);
        }
        return text;
    }

    private static boolean hasHeader(byte[] data) {
        return data != null && data.length > 15 && data[13] == '-' && indexOfSeparator(data) > 14;
    }

    private static int indexOfSeparator(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == SEPARATOR) {
                return i;
            }
        }
        return -1;
    }
}
