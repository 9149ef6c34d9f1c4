package ranges;

/** Kotlin's IntRange under the name the range helpers use; 1..0 is the empty one. */
public class IntInterval extends IntStepSequence {
    public static final IntInterval EMPTY = new IntInterval(1, 0, 1);

    public IntInterval(int first, int last, int step) {
        super(first, last, step);
    }
}
