/*
 * Holds one shared RandomSource, whose bits come from Random.Default.
 */
package random;

public final class Randoms {
    public static final RandomSource DEFAULT = new RandomSource();
}
