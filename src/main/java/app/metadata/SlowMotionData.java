/*
 * Wraps an ordered list of slow motion segments and checks at construction that no segment starts
 * before the previous one ends; equality, hashing and printing all delegate to the list.
 */
package app.metadata;

import app.common.Checks;
import app.media.MetadataEntry;

import java.util.ArrayList;

/** Slow motion metadata made of a list of segments. */
public final class SlowMotionData implements MetadataEntry {

  /** See {@link SlowMotionSegment}. */
  public final ArrayList<SlowMotionSegment> segments;

  /**
   * Creates a new instance.
   *
   * @param segments List of {@link SlowMotionSegment}s for the media. Must be in order and must not
   *     overlap.
   */
  public SlowMotionData(ArrayList<SlowMotionSegment> segments) {
    this.segments = segments;

    // Each segment's start is compared with the end of the one before it, and touching is allowed:
    // [0,100] then [100,200] passes, but [0,100] then [50,150] sets the flag and stops the scan.
    boolean segmentsAreUnsorted = false;
    if (!segments.isEmpty()) {
      long previousEndTime = segments.get(0).endTimeMs;
      for (int index = 1; index < segments.size(); ++index) {
        if (segments.get(index).startTimeMs < previousEndTime) {
          segmentsAreUnsorted = true;
          break;
        } else {
          previousEndTime = segments.get(index).endTimeMs;
        }
      }
    }

    // An empty or single-segment list never sets the flag and is accepted.
    Checks.checkArgument(!segmentsAreUnsorted);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    return segments.equals(((SlowMotionData) other).segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
  }
}
