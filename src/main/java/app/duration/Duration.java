/*
 * Static helpers operate on a duration packed into a long. convertTo strips the unit bit, picks
 * the source unit and converts to the requested unit, mapping the two infinite values to the long
 * extremes. toMillis and toNanosValue take shortcuts when the stored unit already matches. plus
 * merges milliseconds and nanoseconds, and stores the result in nanoseconds when it fits.
 */
package app.duration;

import interpolation.InterpolationKt;

import Kotlin.Preconditions;

/**
 * Durations are encoded in a long: the lowest bit marks the unit (0 for nanoseconds,
 * 1 for milliseconds) and the remaining bits hold the value.
 */
public abstract class Duration implements Comparable {

    public static final InterpolationKt maxDigits = new InterpolationKt(18);

    /**
     * The two infinite values are recognized only by exact equality in convertTo and toMillis.
     */
    public static final long INFINITE_POS = timing.DurationMath.fromMillis(4611686018427387903L);

    public static final long INFINITE_NEG = timing.DurationMath.fromMillis(-4611686018427387903L);

    public static final long convertTo(long duration, DurationUnit unit) {
        Preconditions.checkNotNull(unit, "unit");
        // An infinite duration maps to a long extreme whatever the target unit is.
        if (duration == INFINITE_POS) {
            return Long.MAX_VALUE;
        }
        if (duration == INFINITE_NEG) {
            return Long.MIN_VALUE;
        }
        // The arithmetic shift keeps the sign and drops the unit bit; for example, encoded 7 gives
        // value 3 with bit 1, meaning 3 ms.
        long value = duration >> 1;

        DurationUnit sourceUnit;

        if (((int) duration & 1) == 0) {
            sourceUnit = DurationUnit.NANOSECONDS;
        } else {
            sourceUnit = DurationUnit.MILLISECONDS;
        }
        Preconditions.checkNotNull(sourceUnit, "sourceUnit");
        return unit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    public static final long toMillis(long duration) {
        // Finite millisecond-encoded values are returned directly, while negative infinity still
        // goes through convertTo to get Long.MIN_VALUE.
        if (((int) duration & 1) == 1 && duration != INFINITE_POS) {
            if (duration == INFINITE_NEG) {
                return convertTo(duration, DurationUnit.MILLISECONDS);
            }
            return duration >> 1;
        }
        return convertTo(duration, DurationUnit.MILLISECONDS);
    }

    public static final long toNanosValue(long duration) {
        long value = duration >> 1;
        if (((int) duration & 1) == 0) {
            return value;
        }
        // 9223372036854 is Long.MAX_VALUE divided by 1000000, so clamping here keeps the
        // multiplication below from overflowing.
        if (value > 9223372036854L) {
            return Long.MAX_VALUE;
        }
        if (value < -9223372036854L) {
            return Long.MIN_VALUE;
        }
        return value * 1000000;
    }

    public static final long plus(long millis, long nanos) {
        // For millis 2 and nanos 3500000, wholeMillis is 3, total is 5, and the result is 5500000
        // shifted left, with low bit 0 meaning nanoseconds.
        long wholeMillis = nanos / 1000000;
        long totalMillis = timing.DurationMath.saturatingAdd(millis, wholeMillis);
        // These bounds keep the nanosecond count within range after the left shift.
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int zero = ThreadLocalHolder.ZERO;
            return (totalMillis * 1000000 + (nanos - wholeMillis * 1000000)) << 1;
        }
        // Out of range, the result falls back to millisecond encoding and the sub-millisecond
        // remainder is lost.
        return timing.DurationMath.fromMillis(totalMillis);
    }
}
