package app.primitives;

import com.google.common.primitives.Longs;

/** Guava's Longs.hashCode under the name the lines use. */
public final class Hashing {
    private Hashing() {}

    public static int hashLong(long value) { return Longs.hashCode(value); }
}
