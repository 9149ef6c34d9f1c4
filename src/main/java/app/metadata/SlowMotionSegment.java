/*
 * Stores one immutable millisecond time range with a speed divisor, rejecting empty or reversed
 * ranges at construction; instances compare, hash and print by all three fields.
 */
package app.metadata;

import java.util.Locale;
import java.util.Objects;

import app.common.Checks;
import app.common.MediaUtil;

/** A single slow motion segment. */
public final class SlowMotionSegment {

  public final long startTimeMs;

  public final long endTimeMs;

  public final int speedDivisor;

  /**
   * Creates a new instance.
   *
   * @param speedDivisor See {@link #speedDivisor}.
   * @param startTimeMs See {@link #startTimeMs}. Must be less than {@code endTimeMs}.
   * @param endTimeMs See {@link #endTimeMs}.
   */
  public SlowMotionSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
    // The strict comparison rejects a zero-length range such as start 500, end 500 as well as
    // reversed ones; no other value, including the divisor, is checked.
    Checks.checkArgument(startTimeMs < endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speedDivisor = speedDivisor;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    SlowMotionSegment other = (SlowMotionSegment) obj;
    return startTimeMs == other.startTimeMs
        && endTimeMs == other.endTimeMs
        && speedDivisor == other.speedDivisor;
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the three fields in the same order that equals compares them.
    return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
  }

  @Override
  public String toString() {
    String info = MediaUtil.INFO;
    Locale locale = Locale.US;
    return "Segment: startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs + ", speedDivisor=" + speedDivisor;
  }
}
