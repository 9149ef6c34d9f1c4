package app.adapters;

import java.util.List;

/** The group texts split into single groups, as DelimitedTexts does it. */
public final class FixedArray {
    /** The sized one CollectionHolder.wrapCollection makes and drops before it throws. */
    public FixedArray(int capacity) {
    }

    public static List splitAndDistinct(List values) {
        return DelimitedTexts.splitAndDistinct(values);
    }
}
