package app.core;

import kotlin.ranges.IntRange;

/** A range of page numbers (Kotlin's IntRange, final there) under the name these lines import. */
public final class RangeSpec {
    public final IntRange range;

    public RangeSpec(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }
}
