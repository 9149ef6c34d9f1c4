/*
 * Floating-point helpers for base-2 logarithms and exactness tests on doubles, built on exponent
 * and significand reads from DoubleBits. log2Ceiling relies on isPowerOfTwo to decide whether to
 * round up, and reduces subnormal input to the normal case by scaling.
 */
package app.math;

import app.doubles.DoubleBits;

import java.math.RoundingMode;

public abstract class Log2Math {
    /**
     * Always 0; the static block also evaluates Math.log(2.0) and discards the result.
     */
    public static final int zeroReserved;

    static {
        Math.log(2.0d);
        zeroReserved = 0;
    }

    // Base-2 logarithm of x, rounded toward positive infinity.
    public static int log2Ceiling(double x) {
        boolean roundUp = false;
        // Fixed to CEILING, so the switch takes the CEILING branch: exponent plus one unless x is
        // an exact power of two, e.g. 5.0 has exponent 2 and gives 3, while 8.0 gives 3.
        RoundingMode roundingMode = RoundingMode.CEILING;
        // Rejects NaN, infinities, zero and negative values before any exponent is read.
        if (!(DoubleBits.isFinite(x) && x > 0.0d)) {
            throw new IllegalArgumentException("x must be positive and finite");
        }
        int exponent = Math.getExponent(x);
        // -1022 is the smallest normal exponent; subnormals report a lower one and take the scaled
        // path below.
        if (Math.getExponent(x) >= -1022) {
            switch (roundingMode) {
                case UNNECESSARY:
                    if (!isPowerOfTwo(x)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case DOWN:
                    roundUp = exponent < 0;
                    roundUp &= !isPowerOfTwo(x);
                    break;
                case UP:
                    roundUp = exponent >= 0;
                    roundUp &= !isPowerOfTwo(x);
                    break;
                case CEILING:
                    roundUp = !isPowerOfTwo(x);
                    break;
                case FLOOR:
                    break;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    // Significand scaled into [1, 2); round up when its square exceeds 2.
                    long mantissaBits = Double.doubleToRawLongBits(x) & 4503599627370495L;
                    double scaled = Double.longBitsToDouble(4607182418800017408L | mantissaBits);
                    if (scaled * scaled > 2.0d) {
                        roundUp = true;
                    }
                    break;
                default:
                    throw new AssertionError();
            }
            return roundUp ? exponent + 1 : exponent;
        }
        // Subnormal input: scale by 2^52 into the normal range.
        return log2Ceiling(x * 4.503599627370496E15) - 52;
    }

    /**
     * True when the significand read through DoubleBits has at most one set bit.
     */
    public static boolean isPowerOfTwo(double x) {
        return x > 0.0d && DoubleBits.isFinite(x) && (DoubleBits.getSignificand(x) & (DoubleBits.getSignificand(x) - 1)) == 0;
    }

    /**
     * An integer when zero, or when the fraction bits in use (52 minus trailing zeros) fit within
     * the exponent; 2.5 uses 2 bits against exponent 1, so it is false.
     */
    public static boolean isMathematicalInteger(double x) {
        return DoubleBits.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(x)) <= Math.getExponent(x));
    }
}
