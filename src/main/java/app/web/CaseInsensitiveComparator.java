/*
 * Orders header field names ignoring case; a null name sorts first.
 */
package app.web;

import java.util.Comparator;

public final class CaseInsensitiveComparator {
    public static final Comparator<String> comparator = (a, b) -> {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return String.CASE_INSENSITIVE_ORDER.compare(a, b);
    };

    private CaseInsensitiveComparator() {}
}
