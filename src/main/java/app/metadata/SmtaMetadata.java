/*
 * Holds an immutable float frame rate and int layer count with value semantics: equals compares
 * both fields, hashCode folds both with the usual 17/31 scheme, and toString prints both.
 */
package app.metadata;

import app.media.MetadataEntry;

/** Metadata entry of the {@code smta} box: the capture frame rate and the SVC temporal layer count. */
public final class SmtaMetadata implements MetadataEntry {

  public final float captureFrameRate;

  public final int temporalLayerCount;

  /**
   * Creates a new instance.
   *
   * @param svcTemporalLayerCount The SVC temporal layer count.
   * @param captureFrameRate The capture frame rate.
   */
  public SmtaMetadata(int svcTemporalLayerCount, float captureFrameRate) {
    // The constructor takes the layer count first and the frame rate second, the reverse of the
    // field order, so positional callers must keep this order.
    this.captureFrameRate = captureFrameRate;
    this.temporalLayerCount = svcTemporalLayerCount;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    SmtaMetadata other = (SmtaMetadata) obj;
    return captureFrameRate == other.captureFrameRate
        && temporalLayerCount == other.temporalLayerCount;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Float.valueOf(captureFrameRate).hashCode();
    result = 31 * result + temporalLayerCount;
    return result;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + temporalLayerCount;
  }
}
