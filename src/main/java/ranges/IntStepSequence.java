package ranges;

/** Kotlin's int progression under the name the range helpers use. */
public class IntStepSequence extends IntRange {
    public IntStepSequence(int first, int last, int step) {
        super(first, last, step);
    }
}
