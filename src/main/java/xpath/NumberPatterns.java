/*
 * Holds a shared regex for unsigned decimals such as 12, .5 or 3.14.
 */
package xpath;

import java.util.regex.Pattern;

public abstract class NumberPatterns {

    public static final Pattern NUMBER_PATTERN = Pattern.compile("\\d*\\.?\\d+");
}
