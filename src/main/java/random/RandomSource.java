package random;

import kotlin.random.Random;

/** Kotlin's Random; the bits come from Random.Default. */
public class RandomSource extends Random {
    @Override
    public int nextBits(int bitCount) { return Random.Default.nextBits(bitCount); }
}
