package ranges;

import kotlin.ranges.IntProgression;

/** Kotlin's int progression with its bounds and step as fields; it prints as first..last like Kotlin's IntRange. */
public class IntRange extends IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
