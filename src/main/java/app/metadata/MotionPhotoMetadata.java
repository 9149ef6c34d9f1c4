/*
 * Records five long values that locate a photo and a video by start position and size, plus a
 * photo presentation time in microseconds, and gives them value semantics. Nothing is validated,
 * so negative or overlapping values are stored as given. equals, hashCode and toString each use
 * all five fields in declaration order, so a field added later must go into all three for equal
 * instances to keep hashing alike.
 */
package app.metadata;

import app.media.MetadataEntry;
import app.primitives.Hashing;

/** Metadata entry describing the photo and video parts of a motion photo. */
public final class MotionPhotoMetadata implements MetadataEntry {

  public final long photoStartPosition;
  public final long photoSize;
  public final long photoPresentationTimestampUs;
  public final long videoStartPosition;
  public final long videoSize;

  /**
   * @param photoStartPosition See {@link #photoStartPosition}.
   * @param photoSize See {@link #photoSize}.
   * @param photoPresentationTimestampUs See {@link #photoPresentationTimestampUs}.
   * @param videoStartPosition See {@link #videoStartPosition}.
   * @param videoSize See {@link #videoSize}.
   */
  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    MotionPhotoMetadata that = (MotionPhotoMetadata) other;
    return photoStartPosition == that.photoStartPosition && photoSize == that.photoSize &&
        photoPresentationTimestampUs == that.photoPresentationTimestampUs &&
        videoStartPosition == that.videoStartPosition && videoSize == that.videoSize;
  }

  @Override
  public int hashCode() {
    // Each field's Hashing.hashLong value is folded into a running total seeded with 17 and
    // multiplied by 31 per step, so the result depends on field order: swapping the photoSize and
    // videoSize values can change the hash.
    int result = 17;
    result = 31 * result + Hashing.hashLong(photoStartPosition);
    result = 31 * result + Hashing.hashLong(photoSize);
    result = 31 * result + Hashing.hashLong(photoPresentationTimestampUs);
    result = 31 * result + Hashing.hashLong(videoStartPosition);
    result = 31 * result + Hashing.hashLong(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }
}
