package app.range;

/** Kotlin's int progression with its bounds as fields. */
public class IntProgression extends ranges.IntRange {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
