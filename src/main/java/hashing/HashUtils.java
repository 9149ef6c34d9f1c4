package hashing;

/** A step of a data class's hashCode. */
public final class HashUtils {
    private HashUtils() {}

    /** Adds value to the running hash, then multiplies by factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
