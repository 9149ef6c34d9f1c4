package l1lIoO1l;

import kotlin.ranges.IntRange;

/** Kotlin's IntRange (final), held. */
public final class IIlO1l_2 {
    public final IntRange range;

    public IIlO1l_2(IntRange range) {
        this.range = range;
    }
}
