/*
 * Holds constants for page selection: a range covering all pages and a pattern for lists of page
 * ranges.
 */
package app.coroutines;

import kotlin.text.Regex;

public abstract class PageRanges {
    /** The scope of every page. */
    public static final app.core.RangeSpec DEFAULT = new app.core.RangeSpec(1, Integer.MAX_VALUE);

    /**
     * Describes lists such as "1-3,5,7-9": single numbers or number pairs joined by commas, with
     * no spaces.
     */
    public static final Regex pageRangePattern = new Regex("\\d+(-\\d+)?(,\\d+(-\\d+)?)*");
}
