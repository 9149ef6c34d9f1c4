package app.adapters;

import java.util.List;

/** The group texts split into single groups, as DelimitedTexts does it. */
public final class FixedArray {
    public static List splitAndDistinct(List values) {
        return DelimitedTexts.splitAndDistinct(values);
    }
}
