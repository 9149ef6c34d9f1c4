package ranges;

import kotlin.ranges.IntProgression;

/** Kotlin's int progression with its bounds as fields; it prints as first..last like Kotlin's IntRange. */
public class IntRange extends IntProgression {
    public final int first;
    public final int last;

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
